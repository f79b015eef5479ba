/*
 * Builds the card list for the today screen and keeps it in step with the band and the database.
 * loadData picks card codes from the stored band address and from the kinds of stored trainings.
 * refreshData starts a band sync when connected. Water intake is read and written through
 * WaterIntakeDaoProxy, and a change event is posted after each save. onStart registers for
 * EventBus events and detachView unregisters, so training events reach the view only between those
 * calls. The view is the only shared state, and every call on it is guarded by a null check.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.App;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.DataTypeView;
import com.caltenex.band.my.event.MovementHeartRateChangeEvent;
import com.caltenex.band.my.event.TodayWaterIntakeChangeEvent;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.WaterIntake;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.WaterIntakeDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The today tab: one card per kind of data the band gives (the add-band card when none is
 * bound), a card per kind of training done, pull-to-refresh syncing the band, and the cups of
 * water drunk today.
 */
public class BandTodayDataPresenter {

    /** Card types: goal steps, add band, steps, sleep, then the measurements, GPS run and water. */
    static final int[] BAND_CARDS = {0, 2, 3, 19, 18, 16, 5, 20, 4, 21, 6, 32, 33};
    /**
     * Card code used on its own when no band address is stored; it is not one of the BAND_CARDS
     * codes.
     */
    static final int ADD_BAND = 1;
    /**
     * Added to a stored training's type to make its card code, so a training of type 2 gets card
     * 50.
     */
    private static final int TRAINING_CODE_OFFSET = 48;

    /**
     * Null before attachView and after detachView; each method that calls the view checks for null
     * first.
     */
    private DataTypeView view;

    public void attachView(DataTypeView view) {
        this.view = view;
    }

    public void detachView() {
        // Pairs with the register in onStart; after this no training events arrive until onStart
        // runs again.
        EventBus.getDefault().unregister(this);
        view = null;
    }

    public void onStart() {
        // EventBus throws if the same subscriber registers twice, so a repeated onStart must skip
        // the register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onResume() {
        if (view != null) {
            // Pull-to-refresh works only while a band address is stored; a null or empty address
            // disables it.
            view.setRefreshEnabled(!TextUtils.isEmpty(BandInfoManager.getBandAddress()));
        }
    }

    public void onPause() {
    }

    public void saveInstanceState() {
    }

    /** The cards of the bound band, or the add-band card. */
    public void loadData() {
        if (view == null) {
            return;
        }
        List<BandDataTypeModel> types = new ArrayList<>();
        // With no stored band address the list holds only the add-band card, and the training
        // history is hidden.
        if (TextUtils.isEmpty(BandInfoManager.getBandAddress())) {
            types.add(new BandDataTypeModel(ADD_BAND));
            view.showDataTypes(types);
            view.setTrainingHistoryVisible(false);
            return;
        }
        for (int type : BAND_CARDS) {
            types.add(new BandDataTypeModel(type));
        }
        // The LinkedHashSet keeps one card per training type, in the order getAll returned them;
        // stored types 1, 3, 1 give codes 49, 51.
        Set<Integer> trainings = new LinkedHashSet<>();
        for (MovementHeartRate training : new MovementHeartRateDaoProxy().getAll()) {
            trainings.add(training.getType() + TRAINING_CODE_OFFSET);
        }
        for (int code : trainings) {
            types.add(new BandDataTypeModel(code));
        }
        view.showDataTypes(types);
        // The history shows only when at least one training card was added.
        view.setTrainingHistoryVisible(!trainings.isEmpty());
    }

    /** Pull-to-refresh: the band's new records are synced; the spinner stops. */
    public void refreshData() {
        // When the band is not connected no sync is attempted, but the spinner is still stopped
        // below so the pull always ends.
        if (BandClient.getInstance().isConnected()) {
            BandManager.getInstance().syncData(App.getContext());
        }
        if (view != null) {
            view.stopRefreshing();
        }
    }

    /** The cups drunk today (0 when the stored intake is of an earlier day). */
    public int getTodayWaterIntake() {
        WaterIntake intake = new WaterIntakeDaoProxy().getTodayIntake();
        // The stored record may be from an earlier day, so comparing its date with now makes each
        // new day start at 0.
        return DateUtils2.isSameDay(intake.getDate(), new Date()) ? intake.getTodayIntake() : 0;
    }

    /**
     * Saves today's cups; reaching the goal for the first time today opens the water goal screen.
     */
    public void saveWaterIntake(int count) {
        WaterIntakeDaoProxy proxy = new WaterIntakeDaoProxy();
        WaterIntake intake = proxy.getTodayIntake();
        Date now = new Date();
        if (!DateUtils2.isSameDay(intake.getDate(), now)) {
            // A record from an earlier day is replaced by a fresh one with a null id and a count
            // of 0, carrying over only the goal and the last completion date.
            intake = new WaterIntake(null, now, 0, intake.getGoalIntake(), intake.getLastCompleteDate());
        }
        intake.setDate(now);
        intake.setTodayIntake(count);
        // A null goal counts as 0, and a goal of 0 never opens the goal screen.
        int goal = intake.getGoalIntake() == null ? 0 : intake.getGoalIntake();
        boolean reachedToday = intake.getLastCompleteDate() != null && DateUtils2.isSameDay(intake.getLastCompleteDate(), now);
        // With a goal of 8, saving 8 when the goal was not yet met today gives true; saving 9
        // afterwards gives false, because lastCompleteDate is now today.
        boolean reached = goal > 0 && count >= goal && !reachedToday;
        if (reached) {
            intake.setLastCompleteDate(now);
        }
        // The record is saved whether or not the goal was reached, and the change event is posted
        // only after the insert.
        proxy.insert(intake);
        EventBus.getDefault().post(new TodayWaterIntakeChangeEvent());
        if (reached && view != null) {
            view.showWaterGoalReached();
        }
    }

    /** A training of a new kind adds its card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovementHeartRateChangeEvent(MovementHeartRateChangeEvent event) {
        if (view != null) {
            // Nothing here checks whether a card with this code is already shown; the code goes to
            // addDataType exactly as the event carries it.
            view.addDataType(event.getMovementType());
            view.setTrainingHistoryVisible(true);
        }
    }
}

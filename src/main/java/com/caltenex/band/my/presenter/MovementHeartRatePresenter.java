/*
 * Loads one stored heart-rate training record and pushes its figures to an attached SportView.
 * attachView must be called before loadMovementHeartRate, because every show helper dereferences
 * the view. The constructor registers the instance on the default EventBus, and detach unregisters
 * it and drops the view. loadMovementHeartRate sets the unit system, title and section layout from
 * the training type, then fetches either the latest record for that type or a record by id. It
 * collects the record's values into locals that default to zero and hands each to the view in a
 * fixed order, while unit-system change events reach the view on the main thread.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.SportView;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.TimeTextUtils;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;
import com.caltenex.band.my.view.util.UnitConversion;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心率监测
 */
public class MovementHeartRatePresenter {

    /**
     * Set by attachView and cleared by detach; every display call and the event handler go through
     * it.
     */
    private SportView view;

    public MovementHeartRatePresenter() {
        // Registration happens at construction, so each instance stays subscribed to
        // BandMeasurementSystemChangeEvent until detach is called.
        EventBus.getDefault().register(this);
    }

    private void showTimes(int totalTimes, int validTimes) {
        view.showTrainingTimes(totalTimes, validTimes);
    }

    private void showSteps(int steps) {
        view.showSteps(steps);
    }

    private void showHeartRateRange(int average, int heartRateMin, int heartRateMax) {
        view.showHeartRateRange(average, heartRateMin, heartRateMax);
    }

    private void showHeartRateCurve(List<Float> heartRates, Date startDate) {
        // A missing or empty sample list skips the curve call entirely; this happens when no
        // record is found or its stored heart-rate string is empty.
        if (heartRates == null || heartRates.isEmpty()) {
            return;
        }
        view.showHeartRateCurve(heartRates, startDate);
    }

    private void showCalories(float calories) {
        view.showCalories(calories);
    }

    private void showDistance(int distance) {
        view.showDistance(distance);
    }

    /**
     * Varargs keeps the zone order given by the caller: light, wight, anaerobic, aerobic, max.
     */
    private void showCounts(int... counts) {
        view.showZoneCounts(counts);
    }

    private void showStartTime(Date startTime) {
        view.showStartTime(startTime);
    }

    private void showSpeed(float speed) {
        view.showSpeed(speed);
    }

    private void showPace(float pace) {
        view.showPace(pace);
    }

    private void showTrainingName(int trainingType) {
        // Codes not listed below, including any below 48 or above 72, fall back to the run title;
        // for example code 55 selects swim while code 49 stays run.
        int trainingNameResId = R.string.run;
        switch (trainingType) {
            case 48:
                trainingNameResId = R.string.walk;
                break;
            case 50:
                trainingNameResId = R.string.outdoor_cycling;
                break;
            case 51:
                trainingNameResId = R.string.rope_skipping;
                break;
            case 52:
                trainingNameResId = R.string.badminton;
                break;
            case 53:
                trainingNameResId = R.string.basketball;
                break;
            case 54:
                trainingNameResId = R.string.football;
                break;
            case 55:
                trainingNameResId = R.string.swim;
                break;
            case 56:
                trainingNameResId = R.string.mountaineering;
                break;
            case 57:
                trainingNameResId = R.string.tennis;
                break;
            case 58:
                trainingNameResId = R.string.rugby;
                break;
            case 59:
                trainingNameResId = R.string.golf;
                break;
            case 60:
                trainingNameResId = R.string.yoga;
                break;
            case 61:
                trainingNameResId = R.string.workout;
                break;
            case 62:
                trainingNameResId = R.string.dance;
                break;
            case 63:
                trainingNameResId = R.string.baseball;
                break;
            case 64:
                trainingNameResId = R.string.elliptical;
                break;
            case 65:
                trainingNameResId = R.string.indoor_cycling;
                break;
            case 66:
                trainingNameResId = R.string.free_training;
                break;
            case 67:
                trainingNameResId = R.string.boating;
                break;
            case 68:
                trainingNameResId = R.string.trail_running;
                break;
            case 69:
                trainingNameResId = R.string.ski;
                break;
            case 70:
                trainingNameResId = R.string.bowling;
                break;
            case 71:
                trainingNameResId = R.string.dumbbells;
                break;
            case 72:
                trainingNameResId = R.string.sit_ups;
                break;
            default:
                break;
        }

        view.showTrainingName(trainingNameResId);
    }

    private void applyTrainingType(int trainingType) {
        // TrainingTypeConvertor groups the code into a category; RUNNING and BALL each get their
        // own section and every other category gets the generic section.
        switch (TrainingTypeConvertor.getTrainingType(trainingType)) {
            case RUNNING:
                view.showRunSection();
                break;
            case BALL:
                view.showBallSection();
                break;
            default:
                view.showOtherSection();
                break;
        }
    }

    private List<Float> parseHeartRateList(String heartRateList) {
        // Returns null, not an empty list, when the stored string is null or empty;
        // showHeartRateCurve treats both null and empty as nothing to draw.
        List<Float> heartRates = null;
        if (!TextUtils.isEmpty(heartRateList)) {
            // The stored string is parsed as a JSON array into Float values.
            heartRates = JsonUtils.parseArray(heartRateList, Float[].class);
        }
        return heartRates;
    }

    public void detach() {
        // Unregistering here balances the constructor's registration; after the view is cleared,
        // load calls need a fresh attachView first.
        EventBus.getDefault().unregister(this);
        view = null;
    }

    public void loadMovementHeartRate(long id, int trainingType) {
        // The unit system is read once and used both for the view's unit display and for the speed
        // and pace conversion below, so the two agree within one load.
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();
        view.showUnitSystem(bandUnitSystem);

        // Title and section layout depend only on the training type, so they are shown even when
        // no record is found.
        showTrainingName(trainingType);
        applyTrainingType(trainingType);

        MovementHeartRate movementHeartRate;
        MovementHeartRateDaoProxy movementHeartRateDaoProxy = new MovementHeartRateDaoProxy();
        // An id of -1 asks for the most recent record of this training type, with the code first
        // converted by fromTrainingCode; any other id looks up that exact record.
        if (id == -1) {
            movementHeartRate = movementHeartRateDaoProxy.getLastTimeMovementHeartRate(
                    TrainingTypeConvertor.fromTrainingCode(trainingType));
        } else {
            movementHeartRate = movementHeartRateDaoProxy.getMovementHeartRate(id);
        }

        // Every figure defaults to zero so the view still receives a full set of values when no
        // record exists.
        int totalTimes = 0;
        float speed = 0;
        float pace = 0;
        float calories = 0;
        int minHeartRate = 0;
        int maxHeartRate = 0;
        int average = 0;
        List<Float> heartRates = null;
        int validTimes = 0;
        int lightCount = 0;
        int wightCount = 0;
        int anaerobicCount = 0;
        int aerobicCount = 0;
        int maxCount = 0;
        int steps = 0;
        int distance = 0;

        // Without a record, the start time shown is the moment of loading.
        Date startDate = new Date();

        if (movementHeartRate != null) {
            steps = movementHeartRate.getSteps();
            // intValue drops any fractional part of the stored distance, for example 1523.8
            // becomes 1523.
            distance = movementHeartRate.getDistance().intValue();
            calories = movementHeartRate.getCalories();

            // Speed and pace may be null in storage and fall back to 0 before any conversion.
            speed = movementHeartRate.getSpeed() == null ? 0 : movementHeartRate.getSpeed();
            pace = movementHeartRate.getPace() == null ? 0 : movementHeartRate.getPace();
            // 1 = imperial units
            if (bandUnitSystem == 1) {
                // Only speed and pace are converted here; distance and calories reach the view as
                // stored, alongside the unit system shown earlier.
                speed = UnitConversion.kmToMiles(speed);
                pace = UnitConversion.milesToKm(pace);
            }

            average = TimeTextUtils.getIntOrZero(movementHeartRate.getAverage());
            minHeartRate = TimeTextUtils.getIntOrZero(movementHeartRate.getMinHeartRate());
            maxHeartRate = TimeTextUtils.getIntOrZero(movementHeartRate.getMaxHeartRate());
            heartRates = parseHeartRateList(movementHeartRate.getHeartRates());
            validTimes = movementHeartRate.getValidTimes();
            totalTimes = movementHeartRate.getTotalTimes();
            // The stored start time is passed to the Date constructor, which takes milliseconds
            // since the epoch.
            startDate = new Date(movementHeartRate.getStartTime());

            lightCount = TimeTextUtils.getIntOrZero(movementHeartRate.getLightCount());
            wightCount = TimeTextUtils.getIntOrZero(movementHeartRate.getWightCount());
            anaerobicCount = TimeTextUtils.getIntOrZero(movementHeartRate.getAnaerobicCount());
            aerobicCount = TimeTextUtils.getIntOrZero(movementHeartRate.getAerobicCount());
            maxCount = TimeTextUtils.getIntOrZero(movementHeartRate.getMaxCount());
        }

        // The view receives every figure in this order whether or not a record was found; only the
        // heart-rate curve can be skipped.
        showTimes(totalTimes, validTimes);
        showSteps(steps);
        showDistance(distance);
        showCalories(calories);
        showSpeed(speed);
        showPace(pace);
        showHeartRateRange(average, minHeartRate, maxHeartRate);
        showHeartRateCurve(heartRates, startDate);
        showStartTime(startDate);
        showCounts(lightCount, wightCount, anaerobicCount, aerobicCount, maxCount);
    }

    public void attachView(SportView view) {
        this.view = view;
    }

    /**
     * Runs on the main thread. A unit change only calls onUnitSystemChanged; values already shown
     * are not converted again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasurementSystemChangeEvent(BandMeasurementSystemChangeEvent event) {
        view.onUnitSystemChanged();
    }

    /**
     * Start and stop do nothing; EventBus registration is tied to construction and detach instead.
     */
    public void onStart() {
    }

    public void onStop() {
    }
}

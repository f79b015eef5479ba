/*
 * Builds the rows of the personal info screen (age, gender, height, weight, step length) from the
 * user providers and saves edits back. Age changes are posted on EventBus, and height and step
 * length are pushed to the band through BandManager. Display strings depend on the band's unit
 * system: index 0 shows metric and any other value imperial. The presenter registers with EventBus
 * at construction and rebuilds the rows whenever the band's measurement system changes. detachView
 * clears the view, unregisters, then resets and resyncs the band's user info; attachView must
 * precede loadInfoList, which calls the view directly.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.UserInfoView;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.UserAgeChangeEvent;
import com.caltenex.band.my.model.UserInfoModel;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.my.model.user.provider.UserHeightProvider;
import com.caltenex.band.my.model.user.provider.UserStepLengthProvider;
import com.caltenex.band.my.model.user.provider.UserWeightProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoPresenter {

    private UserInfoView view;

    public PersonalInfoPresenter() {
        EventBus.getDefault().register(this);
    }

    /**
     * In metric the stored value is shown as is; otherwise it is read as total inches and split,
     * e.g. 70 gives 70 / 12 = 5 feet and 70 % 12 = 10 inches.
     */
    private String toHeightStr(Context context, int height, int bandUnitIndex) {
        String heightFormat;
        if (bandUnitIndex == 0) {
            heightFormat = context.getString(R.string.height_cm_format);
            return String.format(heightFormat, height);
        }

        heightFormat = context.getString(R.string.height_inch_format);
        int feet = height / 12;
        int inch = height % 12;
        return String.format(heightFormat, feet, inch);
    }

    private String toWeightStr(Context context, int weight, int bandUnitIndex) {
        String weightFormat;
        // Same unit rule as for height, but the value is formatted directly with no feet or inches
        // split.
        if (bandUnitIndex == 0) {
            weightFormat = context.getString(R.string.weight_kg_format);
        } else {
            weightFormat = context.getString(R.string.weight_lb_format);
        }

        return String.format(weightFormat, weight);
    }

    public void attachView(UserInfoView view) {
        this.view = view;
    }

    public void detachView() {
        // Unregistering right after clearing the view stops onBandMeasurementSystemChangeEvent
        // from calling loadInfoList on a null view.
        this.view = null;
        EventBus.getDefault().unregister(this);

        // Runs on every detach, so leaving the screen always resets the band's user info and syncs
        // it.
        resetBandUserInfo();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void loadInfoList(Context context) {
        // Read once so the height, weight and step length rows all use the same unit system.
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();

        List<UserInfoModel> userInfoModelList = new ArrayList<>();
        userInfoModelList.add(createAgeInfo(context));
        userInfoModelList.add(createGenderInfo(context));
        userInfoModelList.add(createHeightInfo(context, bandUnitSystem));
        userInfoModelList.add(createWeightInfo(context, bandUnitSystem));
        userInfoModelList.add(createStepLengthInfo(context, bandUnitSystem));
        // Rows reach the view in a fixed order: age, gender, height, weight, step length.
        view.showUserInfoList(userInfoModelList);
    }

    public void saveBirthday(Date birthday) {
        UserAgeProvider.saveBirthday(birthday);
        // Listeners receive the age derived from the saved birthday, not the date itself.
        postUserAgeEvent();
    }

    /**
     * The dialog hands over the unit system of its wheel and the picked index: the providers take
     * them in that order. For BIRTHDAY, position carries the birth year, and for GENDER the gender.
     * Only height and step length changes are synced to the band here.
     */
    public void saveInfo(UserInfoModel.InfoType infoType, int unitSystem, int position) {
        switch (infoType) {
            case BIRTHDAY:
                UserAgeProvider.setUserBirthYear(position);
                postUserAgeEvent();
                break;
            case GENDER:
                UserGenderProvider.setUserGender(position);
                break;
            case HEIGHT:
                // Step length is recomputed from the new height before the sync, so the band
                // receives both new values; syncing first would send the old step length.
                UserHeightProvider.setUserHeight(unitSystem, position);
                // 更新步长
                updateStepLengthFromHeight(unitSystem);
                // 手环同步身高、步长
                syncUserInfoToBand();
                break;
            case WEIGHT:
                UserWeightProvider.setUserWeight(unitSystem, position);
                break;
            case STEP_LENGTH:
                UserStepLengthProvider.setUserStepLength(unitSystem, position);
                // 手环同步身高、步长
                syncUserInfoToBand();
                break;
            default:
                break;
        }
    }

    @NonNull
    private UserInfoModel createAgeInfo(Context context) {
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setType(UserInfoModel.InfoType.BIRTHDAY);
        userInfoModel.setName(R.string.age);
        // Age is shown as a bare number with no unit string.
        userInfoModel.setContent(String.valueOf(UserAgeProvider.getUserAge()));
        return userInfoModel;
    }

    @NonNull
    private UserInfoModel createGenderInfo(Context context) {
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setType(UserInfoModel.InfoType.GENDER);
        userInfoModel.setName(R.string.gender);

        String genderContent;
        int userGender = UserGenderProvider.getUsetGender();
        // Only 1 maps to male; every other stored value displays as female.
        if (userGender == 1) {
            genderContent = context.getString(R.string.gender_male);
        } else {
            genderContent = context.getString(R.string.gender_female);
        }

        userInfoModel.setContent(genderContent);
        return userInfoModel;
    }

    @NonNull
    private UserInfoModel createHeightInfo(Context context, int bandUnitIndex) {
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setType(UserInfoModel.InfoType.HEIGHT);
        userInfoModel.setName(R.string.height);
        userInfoModel.setContent(toHeightStr(context, UserHeightProvider.getUserHeight(),
                bandUnitIndex));
        return userInfoModel;
    }

    @NonNull
    private UserInfoModel createStepLengthInfo(Context context, int bandUnitIndex) {
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setType(UserInfoModel.InfoType.STEP_LENGTH);
        userInfoModel.setName(R.string.step_length);
        // Step length reuses the height formatter, so in imperial a value of 30 shows as 2 feet 6
        // inches.
        userInfoModel.setContent(toHeightStr(context, UserStepLengthProvider.getUserStepLength(),
                bandUnitIndex));
        return userInfoModel;
    }

    @NonNull
    private UserInfoModel createWeightInfo(Context context, int bandUnitIndex) {
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setType(UserInfoModel.InfoType.WEIGHT);
        userInfoModel.setName(R.string.weight);
        userInfoModel.setContent(toWeightStr(context, UserWeightProvider.getUserWeight(),
                bandUnitIndex));
        return userInfoModel;
    }

    /**
     * The age is read back from the provider after saving, so the event carries the value the
     * provider computes.
     */
    private void postUserAgeEvent() {
        int age = UserAgeProvider.getUserAge();
        EventBus.getDefault().post(new UserAgeChangeEvent(age));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasurementSystemChangeEvent(BandMeasurementSystemChangeEvent event) {
        // Uses the application context because the event carries none; every row is rebuilt with
        // the new unit system.
        loadInfoList(App.getContext());
    }

    /**
     * 重置手环个人信息
     */
    private void resetBandUserInfo() {
        // Reset comes before sync, so the band receives the reset values.
        BandManager.getInstance().resetUserInfo();
        BandManager.getInstance().syncUserInfo();
    }

    /**
     * 同步个人信息
     */
    private void syncUserInfoToBand() {
        BandManager.getInstance().syncUserInfo();
    }

    /**
     * 更新步长
     */
    private void updateStepLengthFromHeight(int unitSystem) {
        // Height is always passed in centimetres here, whatever unitSystem the edit used.
        UserStepLengthProvider.updateUserStepLength(unitSystem, UserHeightProvider.getUserHeightCm());
    }
}

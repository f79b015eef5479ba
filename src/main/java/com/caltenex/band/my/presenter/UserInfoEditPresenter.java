/*
 * Fills the picker dialog used to edit one personal info field. It loads the options and the
 * current position from the matching user provider and shows a unit label. For imperial height or
 * step length it adds a second wheel of inches with its own unit. Unit index 1 means imperial, and
 * any other value is treated as metric. attachView must be called before setInfoOptions, since
 * every step writes straight to the view; the presenter holds no other state and does not use
 * EventBus.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.UserInfoSelectView;
import com.caltenex.band.my.model.UserInfoModel;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.my.model.user.provider.UserHeightProvider;
import com.caltenex.band.my.model.user.provider.UserStepLengthProvider;
import com.caltenex.band.my.model.user.provider.UserWeightProvider;

import java.util.List;

public class UserInfoEditPresenter {

    private UserInfoSelectView view;

    public void attachView(UserInfoSelectView view) {
        this.view = view;
    }

    /**
     * 根据个人信息类型和单位设置弹出选择框内容
     *
     * @param context       上下文
     * @param type          个人信息类型
     * @param bandUnitIndex 计量单位 [0=公制, 1=英制]
     */
    public void setInfoOptions(Context context, UserInfoModel.InfoType type, int bandUnitIndex) {
        // 公/英制
        showInfoOptions(context, type, bandUnitIndex);
        // 单位
        setUnitText(context, type, bandUnitIndex);
        // 设置输入框单位
        if (1 == bandUnitIndex) {
            // Runs only in imperial, and both calls act only for height and step length, so
            // imperial weight gets just the first wheel and its unit.
            showInOptions(type);
            setInputUnit(context, type);
        }
    }

    private void showInfoOptions(Context context, UserInfoModel.InfoType type, int bandUnitIndex) {
        // For a type outside the cases, options stays null and the view receives null with
        // position 0.
        List<String> options = null;
        int optionPosition = 0;

        switch (type) {
            case BIRTHDAY:
                options = UserAgeProvider.getBirthYearList();
                optionPosition = UserAgeProvider.getBirthYearPosition();
                break;
            case GENDER:
                options = UserGenderProvider.getGenderList(context);
                optionPosition = UserGenderProvider.getGenderPosition();
                break;
            case HEIGHT:
                // The list and the position use the same unit index, so the position points into
                // the list being shown.
                options = UserHeightProvider.getHeightList(bandUnitIndex);
                optionPosition = UserHeightProvider.getHeightPosition(bandUnitIndex);
                break;
            case WEIGHT:
                options = UserWeightProvider.getWeightList(bandUnitIndex);
                optionPosition = UserWeightProvider.getWeightPosition(bandUnitIndex);
                break;
            case STEP_LENGTH:
                options = UserStepLengthProvider.getStepLengthList(bandUnitIndex);
                optionPosition = UserStepLengthProvider.getStepLengthPosition(bandUnitIndex);
                break;
            default:
                break;

        }
        view.showItems(options, optionPosition);
    }

    /**
     * @param bandUnitIndex 计量单位 [0=公制, 1=英制]
     */
    private void setUnitText(Context context, UserInfoModel.InfoType type, int bandUnitIndex) {
        String unit = null;
        switch (type) {
            case HEIGHT:
            case STEP_LENGTH:
                // Height and step length share one length unit, while birthday and gender get
                // none, and then showUnit is not called.
                unit = getLengthUnit(context, bandUnitIndex);
                break;
            case WEIGHT:
                unit = getWeightUnit(context, bandUnitIndex);
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(unit)) {
            view.showUnit(unit);
        }
    }

    /**
     * 显示英制换算值选择框
     *
     * @param type 类型
     */
    public void showInOptions(UserInfoModel.InfoType type) {
        List<String> inOptions = null;
        // Left unassigned for other types; the default branch returns before the view is called.
        int optionPosition;
        switch (type) {
            case HEIGHT:
                inOptions = UserHeightProvider.getHeightInList();
                optionPosition = UserHeightProvider.getHeightInPosition();
                break;
            case STEP_LENGTH:
                inOptions = UserStepLengthProvider.getStepLengthInList();
                optionPosition = UserStepLengthProvider.getStepLengthInPosition();
                break;
            default:
                return;

        }
        // In imperial the first wheel is in feet and this second wheel is in inches, with its unit
        // set by setInputUnit.
        view.showSecondItems(inOptions, optionPosition);
    }

    private void setInputUnit(Context context, UserInfoModel.InfoType type) {
        String inputUnit = null;

        switch (type) {
            case HEIGHT:
            case STEP_LENGTH:
                // Only height and step length have a second unit.
                inputUnit = getLengthSmallUnit(context);
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(inputUnit)) {
            view.showSecondUnit(inputUnit);
        }
    }

    /**
     * @param bandUnitIndex 计量单位 [0=公制, 1=英制]
     */
    private String getLengthUnit(Context context, int bandUnitIndex) {
        String unit;
        // Only 1 selects feet; any other index, not just 0, gives centimetres.
        if (1 != bandUnitIndex) {
            unit = context.getString(R.string.length_unit_cm);
        } else {
            unit = context.getString(R.string.length_unit_ft);
        }
        return unit;
    }

    /**
     * @param bandUnitIndex 计量单位 [0=公制, 1=英制]
     */
    private String getWeightUnit(Context context, int bandUnitIndex) {
        String unit;
        // As for length, only 1 selects pounds and every other index gives kilograms.
        if (1 != bandUnitIndex) {
            unit = context.getString(R.string.weight_unit_kg);
        } else {
            unit = context.getString(R.string.weight_unit_lb);
        }
        return unit;
    }

    private String getLengthSmallUnit(Context context) {
        // Takes no unit index: the smaller length unit is always inches.
        return context.getString(R.string.length_unit_in);
    }
}

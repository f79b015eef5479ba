/*
 * Shows a bottom-anchored dialog in which the user picks a value for one user-info field. The
 * field must be set with setInfoType before the dialog is shown; the unit system is read once in
 * the constructor. onCreate attaches this dialog to the presenter, inflates the layout, and then
 * asks the presenter for options. The first picker and unit label are filled through the view
 * methods; the second picker and label become visible only when showSecondItems and showSecondUnit
 * are called. On done, the selected row or rows become one index, which is passed to the listener
 * with the info type and unit system.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.UserInfoSelectView;
import com.caltenex.band.my.model.UserInfoModel;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.presenter.UserInfoEditPresenter;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import java.util.List;

/**
 * Bottom-sheet picker for one user-info field. The presenter chooses the items and calls back
 * through the UserInfoSelectView methods to fill the pickers and unit labels.
 */
public class UserInfoSelectDialog extends Dialog implements UserInfoSelectView {

    @BindView(R.id.wp_user_info)
    WheelPicker wpUserInfo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.wp_user_info_second)
    WheelPicker wpUserInfoSecond;
    @BindView(R.id.tv_unit_second)
    TextView tvUnitSecond;

    private UserInfoModel.InfoType infoType;
    private UserInfoEditPresenter presenter;
    private OnInfoSelectedListener listener;
    /**
     * Captured at construction, so a unit change made while the dialog exists is not picked up;
     * the same value goes to the presenter and to the listener.
     */
    private int unitSystem;

    public UserInfoSelectDialog(@NonNull Context context) {
        super(context, R.style.UserInfoChooceDialog);

        presenter = new UserInfoEditPresenter();
        unitSystem = BandUnitSystemProvider.getBandUnitSystem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);

        // The layout is inflated before setInfoOptions, so the bound pickers and labels exist if
        // the view methods are called back during that call.
        inflateContentView();

        configureWindow();

        // infoType is null here unless setInfoType was called before the dialog was first shown.
        presenter.setInfoOptions(getContext(), infoType, unitSystem);
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Takes 40% of the screen height and the full width; for example 800 px on a 2000 px tall
        // display.
        lp.height = (int) (dm.heightPixels * 0.4);
        lp.width = dm.widthPixels;

        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    private void inflateContentView() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_info_chooce, null));
        ButterKnife.bind(this);
    }

    @Override
    public void showSecondUnit(String text) {
        tvUnitSecond.setVisibility(View.VISIBLE);
        tvUnitSecond.setText(text);
    }

    @Override
    public void showUnit(String title) {
        tvUnit.setVisibility(View.VISIBLE);
        tvUnit.setText(title);
    }

    @Override
    public void showItems(List items, int defaultIndex) {
        wpUserInfo.setData(items);
        // defaultIndex is the row preselected in the first picker.
        wpUserInfo.setSelectedItemPosition(defaultIndex);
    }

    @Override
    public void showSecondItems(List options, int defaultIndex) {
        // Making the second picker visible is what onDone later checks to decide whether to
        // combine the two positions.
        wpUserInfoSecond.setVisibility(View.VISIBLE);
        wpUserInfoSecond.setData(options);
        wpUserInfoSecond.setSelectedItemPosition(defaultIndex);
    }

    public UserInfoSelectDialog setInfoType(UserInfoModel.InfoType infoType) {
        this.infoType = infoType;
        return this;
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        int selectedIndex;
        if (wpUserInfoSecond.getVisibility() == View.VISIBLE) {
            // Combines the two rows as first × 12 + second, so rows 5 and 7 give 67. Different
            // pairs give different indexes only while the second picker has 12 rows or fewer.
            selectedIndex = wpUserInfo.getCurrentItemPosition() * 12 +
                    wpUserInfoSecond.getCurrentItemPosition();
        } else {
            selectedIndex = wpUserInfo.getCurrentItemPosition();
        }

        // The listener runs before dismiss; a missing listener only skips the callback, and the
        // dialog still closes.
        if (listener != null) {
            listener.onInfoSelected(infoType, unitSystem, selectedIndex);
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }

    public UserInfoSelectDialog setListener(OnInfoSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnInfoSelectedListener {
        void onInfoSelected(UserInfoModel.InfoType infoType, int unit, int index);
    }
}

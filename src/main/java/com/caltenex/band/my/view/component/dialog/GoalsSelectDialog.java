/*
 * Bottom sheet dialog with a value wheel and an optional unit wheel, configured through chained
 * setters. onCreate inflates and binds the layout, sizes the window, then applies the title, the
 * value list and the unit list. Setters must therefore be called before the dialog is first
 * created. Done reports the value wheel's position to the listener, then dismisses; cancel only
 * dismisses.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import com.orhanobut.logger.Logger;

import java.util.List;

public class GoalsSelectDialog extends Dialog {

    /**
     * Optional; when null, done just dismisses.
     */
    private OnValueSelectedListener listener;

    /**
     * Raw List, handed unchanged to the wheel's setData.
     */
    private List values;
    /**
     * Used as a position in values, not as a value: setupValuePicker passes it straight to
     * setSelectedItemPosition.
     */
    private int selectedValue;
    private String title;
    /**
     * When null, unit setup is skipped and the unit wheel keeps the visibility its layout gives
     * it.
     */
    private List<String> units;
    /**
     * Position in units to select first; read only when units is set.
     */
    private int selectedUnitIndex;

    @BindView(R.id.wp_period)
    WheelPicker wpPeriod;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wp_period_unit)
    WheelPicker wpPeriodUnit;

    public GoalsSelectDialog(Context context) {
        super(context, R.style.UserInfoChooceDialog);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The window takes 40 percent of screen height and the full width: a 1920 px tall screen
        // gives 768 px.
        attributes.height = (int) (displayMetrics.heightPixels * 0.4);
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    private void initContentView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_period_select, null);
        setContentView(view);
        // Binding comes after setContentView because ButterKnife finds the views through the
        // dialog's content.
        ButterKnife.bind(this);
    }

    private void applyTitle() {
        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        if (listener != null) {
            // The listener gets the wheel position, so the caller maps it back through its own
            // list; the unit wheel's selection is not reported.
            int selectedPosition = wpPeriod.getCurrentItemPosition();
            listener.onValueSelected(selectedPosition);
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content and binding come first because every later step uses the bound views.
        initContentView();
        setupWindow();
        applyTitle();
        setupValuePicker();
        setupUnitPicker();
    }

    private void setupUnitPicker() {
        if (units == null) {
            return;
        }

        wpPeriodUnit.setVisibility(View.VISIBLE);

        // The caller's list is changed in place, so passing the same list to another dialog pads
        // each unit again.
        for (int i = 0; i < units.size(); i++) {
            units.set(i, "    " + units.get(i));
        }

        wpPeriodUnit.setData(units);
        wpPeriodUnit.setSelectedItemPosition(selectedUnitIndex);
        // The value is right-aligned and the unit left-aligned, which places the two columns next
        // to each other.
        wpPeriod.setItemAlign(WheelPicker.ALIGN_RIGHT);
        wpPeriodUnit.setItemAlign(WheelPicker.ALIGN_LEFT);
    }

    private void setupValuePicker() {
        Logger.d("showValueChooceDialog: " + selectedValue);
        wpPeriod.setData(values);
        wpPeriod.setSelectedItemPosition(selectedValue);
    }

    public GoalsSelectDialog setValues(List<Integer> values) {
        this.values = values;
        return this;
    }

    public GoalsSelectDialog setListener(OnValueSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public GoalsSelectDialog setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
        return this;
    }

    public GoalsSelectDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public GoalsSelectDialog setUnits(List<String> units) {
        this.units = units;
        return this;
    }

    public GoalsSelectDialog setSelectedUnitIndex(int selectedUnitIndex) {
        this.selectedUnitIndex = selectedUnitIndex;
        return this;
    }

    public interface OnValueSelectedListener {
        void onValueSelected(int selectValue);
    }
}

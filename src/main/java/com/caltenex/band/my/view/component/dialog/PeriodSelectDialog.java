/*
 * Bottom sheet dialog with a single wheel of integers that selects and reports by value rather
 * than by position. Callers chain setValues, setSelectedValue and setListener before the first
 * show. onCreate inflates and binds the layout, sizes the window to 40 percent of screen height
 * and places the wheel on the stored value. Done reports the integer under the wheel, then
 * dismisses; cancel only dismisses.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import java.util.List;

public class PeriodSelectDialog extends Dialog {

    private OnValueSelectedListener listener;

    private List<Integer> values;
    /**
     * Holds an element of values, not an index.
     */
    private int selectedValue;

    @BindView(R.id.wp_period)
    WheelPicker wpPeriod;

    public PeriodSelectDialog(Context context) {
        super(context, R.style.UserInfoChooceDialog);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // 40 percent of height: an 1800 px tall screen gives a 720 px window.
        attributes.height = (int) (displayMetrics.heightPixels * 0.4);
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    private void initContentView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_period_select, null);
        setContentView(view);
        // Binding needs the content view set first.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        if (listener != null) {
            int selectedPosition = wpPeriod.getCurrentItemPosition();
            // values.get turns the position back into a value: position 2 in [10, 20, 30] reports
            // 30.
            listener.onValueSelected(values.get(selectedPosition));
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
        initContentView();
        setupWindow();
        setupValuePicker();
    }

    private void setupValuePicker() {
        // values must be set before creation. indexOf matches the first equal Integer, so 20 in
        // [10, 20, 30] selects position 1, and an absent value passes -1 to the wheel.
        wpPeriod.setData(values);
        // selectedValue is a value, so the wheel rests on its position in values.
        wpPeriod.setSelectedItemPosition(values.indexOf(selectedValue));
    }

    public PeriodSelectDialog setValues(List<Integer> values) {
        this.values = values;
        return this;
    }

    public PeriodSelectDialog setListener(OnValueSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public PeriodSelectDialog setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
        return this;
    }


    public interface OnValueSelectedListener {
        void onValueSelected(int selectValue);
    }
}

/*
 * Shows a bottom-anchored dialog with a year picker and a month picker, each filled with
 * consecutive integers between bounds read from integer resources in the constructor. setYear and
 * setMonth turn a calendar value into a row offset from the lower bound, and onDone adds the bound
 * back, so the listener gets real year and month numbers. Those setters must be called before the
 * dialog is first shown, because onCreate reads the offsets once to preselect rows. The layout is
 * the one the time dialog uses, with its hour and minute pickers serving as year and month.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class YearMonthDialog extends Dialog {
    @BindView(R.id.wp_time_hour)
    WheelPicker wpYear;
    @BindView(R.id.wp_time_minute)
    WheelPicker wpMonth;

    private OnYearMonthSelectedListener listener;

    /**
     * These are row offsets, not calendar values: setYear and setMonth store the value minus its
     * lower bound. Both default to 0, which selects the first year and month.
     */
    private int year;
    private int month;

    private int minYear;
    private int maxYear;
    private int minMonth;
    private int maxMonth;

    public YearMonthDialog(Context context) {
        super(context, R.style.UserInfoChooceDialog);
        // The bounds are read once here, so setYear and setMonth can already subtract them before
        // onCreate runs.
        minYear = context.getResources().getInteger(R.integer.calendar_min_year);
        maxYear = context.getResources().getInteger(R.integer.calendar_max_year);
        minMonth = context.getResources().getInteger(R.integer.min_month);
        maxMonth = context.getResources().getInteger(R.integer.max_month);
    }

    public interface OnYearMonthSelectedListener {
        void onYearMonthSelected(int year, int month);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContentView();
        configureWindow();

        setupPickers();
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        lp.height = (int) (dm.heightPixels * 0.4);
        lp.width = dm.widthPixels;

        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    private void inflateContentView() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select, null));
        ButterKnife.bind(this);
    }

    private void setupPickers() {
        setupYearPicker();
        setupMonthPicker();
    }

    private void setupYearPicker() {
        List<Integer> yearStrings = createRange(minYear, maxYear);

        wpYear.setData(yearStrings);
        wpYear.setSelectedItemPosition(year);
    }

    private void setupMonthPicker() {
        List<Integer> monthStrings = createRange(minMonth, maxMonth);

        wpMonth.setData(monthStrings);
        wpMonth.setSelectedItemPosition(month);
    }

    private List createRange(int start, int end) {
        List numbers = new ArrayList();

        // Both ends are included, so bounds 1 and 12 give twelve entries, and an end below the
        // start gives an empty list.
        for (int i = start; i <= end; i++) {
            numbers.add(i);
        }

        return numbers;
    }

    public YearMonthDialog setMonth(int month) {
        // For example, with a lower bound of 1, setMonth(3) stores row 2.
        this.month = month - minMonth;
        return this;
    }

    public YearMonthDialog setYear(int year) {
        // For example, with a lower bound of 2000, setYear(2024) stores row 24; a year below the
        // bound gives a negative row.
        this.year = year - minYear;
        return this;
    }

    public YearMonthDialog setListener(OnYearMonthSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        if (listener != null) {
            // Reverses the setters: row 24 with a lower bound of 2000 gives 2024. With no listener
            // the callback is skipped, but the dialog is still dismissed.
            int year = wpYear.getCurrentItemPosition() + minYear;
            int month = wpMonth.getCurrentItemPosition() + minMonth;

            listener.onYearMonthSelected(year, month);
        }

        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }
}

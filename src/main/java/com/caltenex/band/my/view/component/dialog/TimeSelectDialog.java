/*
 * Shows a bottom-anchored dialog with wheel pickers for hour and minute, plus an AM/PM picker when
 * the band's time system reads 0. Callers must set the starting time with setTime, and the
 * listener, before the dialog is first shown, because onCreate reads those fields once to build
 * and preselect the pickers. Each picker row lines up with a value, so a row position can stand
 * for an hour or minute directly. onDone turns the chosen positions back into an hour from 0 to 23
 * and a minute from 0 to 59 for the listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;
import com.caltenex.band.my.view.util.DecimalFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectDialog extends Dialog {

    @BindView(R.id.wp_time_hour)
    WheelPicker wpTimeHour;
    @BindView(R.id.wp_time_minute)
    WheelPicker wpTimeMinute;
    @BindView(R.id.wp_time_a)
    WheelPicker wpTimeAmPm;

    private OnTimeSelectedListener listener;

    /**
     * Starting hour (0–23) and minute (0–59), used as picker row positions in onCreate, so calling
     * setTime after the dialog has been created does not move the pickers.
     */
    private int hour;
    private int minute;

    public TimeSelectDialog(@NonNull Context context) {
        super(context, R.style.UserInfoChooceDialog);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come first because it binds the picker fields that the setup methods
        // below use.
        inflateContentView();
        configureWindow();
        setupHourPicker();
        setupMinutePicker();
    }

    // 12-hour clock order: 12, 1, 2, ..., 11
    private List<Integer> buildTwelveHours() {
        List<Integer> twelve = new ArrayList<>();
        twelve.add(12);
        // buildHourRange leaves out its end, so this adds 1 to 11 after 12, giving twelve rows
        // where row 0 shows 12 and row n shows n.
        twelve.addAll(buildHourRange(1, 12));
        return twelve;
    }

    /**
     * Returns start up to but not including end, so (0, 24) gives the 24 values 0 to 23, and an
     * end not above start gives an empty list.
     */
    private List<Integer> buildHourRange(int start, int end) {
        List<Integer> hours = new ArrayList<>();

        for (int i = start; i < end; i++) {
            hours.add(i);
        }

        return hours;
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Takes 40% of the screen height, for example 800 px on a 2000 px tall display, and the
        // full width.
        lp.height = (int) (dm.heightPixels * 0.4);
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    private void inflateContentView() {
        // ButterKnife.bind needs the content view set first, since it finds the pickers and
        // buttons by id inside it.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select, null));
        ButterKnife.bind(this);
    }

    /**
     * The argument is the row to select (0 for the AM string, 1 for the PM string), not an hour;
     * this is the only place that makes the AM/PM picker visible.
     */
    private void setupAmPmPicker(int hour) {
        List<String> amPmList = new ArrayList<>();
        amPmList.add(getContext().getString(R.string.am));
        amPmList.add(getContext().getString(R.string.pm));

        wpTimeAmPm.setVisibility(View.VISIBLE);
        wpTimeAmPm.setData(amPmList);
        wpTimeAmPm.setSelectedItemPosition(hour);
    }

    private void setupHourPicker() {
        int timeSystem = BandTimeSystemProvider.getBandTimeSystem(getContext());
        int hourSelectedIndex;
        List<Integer> hours;

        // 0: 12-hour clock with AM/PM picker
        if (timeSystem == 0) {
            hourSelectedIndex = hour;
            int amPmSelectedIndex = 0;

            // Hours 12–23 move to the PM row and drop by 12. So 0 maps to row 0 ("12") with AM, 12
            // maps to row 0 with PM, and 15 maps to row 3 with PM.
            if (hourSelectedIndex >= 12) {
                hourSelectedIndex = hour - 12;
                amPmSelectedIndex = 1;
            }
            hours = buildTwelveHours();
            setupAmPmPicker(amPmSelectedIndex);
        } else {
            // In 24-hour mode the rows are 0 to 23, so the hour is its own row.
            hours = buildHourRange(0, 24);
            hourSelectedIndex = hour;
        }

        wpTimeHour.setData(hours);
        wpTimeHour.setSelectedItemPosition(hourSelectedIndex);
    }

    private void setupMinutePicker() {
        List<String> minutes = new ArrayList<>();

        for (int i = 0; i < 60; i++) {
            // Gives two-digit labels such as "05"; row i still stands for minute i, which onDone
            // relies on.
            minutes.add(DecimalFormatUtils.formatWithPattern(i, "00"));
        }


        wpTimeMinute.setData(minutes);
        wpTimeMinute.setSelectedItemPosition(minute);
    }

    public TimeSelectDialog setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before the dialog is first shown, with hour in 0–23 and minute in 0–59, since
     * both become row positions.
     */
    public TimeSelectDialog setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        // The pickers are read after dismiss; dismissing hides the dialog but keeps its views and
        // their current positions.
        dismiss();

        if (listener == null) {
            return;
        }

        int hour = wpTimeHour.getCurrentItemPosition();

        // A visible AM/PM picker marks 12-hour mode, where the hour row runs 0–11 and PM adds 12.
        // For example, row 3 with PM gives 15 and row 0 with AM gives 0; otherwise the row already
        // is the hour.
        if (wpTimeAmPm.getVisibility() == View.VISIBLE) {
            if (wpTimeAmPm.getCurrentItemPosition() == 1) {
                hour += 12;
            }
        }

        int minute = wpTimeMinute.getCurrentItemPosition();

        listener.onTimeSelected(hour, minute);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }
}

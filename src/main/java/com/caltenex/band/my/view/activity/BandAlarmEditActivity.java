/*
 * Lets the user edit one stored band alarm. onCreate reads the alarm whose id came in the
 * "alarm_id" extra, then fills the hour, minute and optional AM/PM wheels and marks its repeat
 * days. Tapping a day flips its entry in the shared repeatDays array and its check icon together.
 * On save, the wheel positions are turned back into a 24-hour time, checked against the current
 * time, packed into a CRPAlarmClockInfo and sent to the band. Only when that send reports success
 * is the database row updated and the page closed with RESULT_OK; otherwise a toast is shown and
 * the page goes back.
 */
package com.caltenex.band.my.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.converter.AlarmInfoConverter;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.helper.AlarmHelper;
import com.caltenex.band.my.model.db.proxy.BandAlarmDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.ToastUtils;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Alarm edit page
 */

public class BandAlarmEditActivity extends BaseActivity {
    @BindView(R.id.wp_time_hour)
    WheelPicker wpTimeHour;
    @BindView(R.id.wp_time_minute)
    WheelPicker wpTimeMinute;
    @BindView(R.id.iv_alarm_sunday)
    ImageView ivAlarmSunday;
    @BindView(R.id.alarm_sunday)
    RelativeLayout alarmSunday;
    @BindView(R.id.iv_alarm_monday)
    ImageView ivAlarmMonday;
    @BindView(R.id.alarm_monday)
    RelativeLayout alarmMonday;
    @BindView(R.id.iv_alarm_tuesday)
    ImageView ivAlarmTuesday;
    @BindView(R.id.alarm_tuesday)
    RelativeLayout alarmTuesday;
    @BindView(R.id.iv_alarm_wednesday)
    ImageView ivAlarmWednesday;
    @BindView(R.id.alarm_wednesday)
    RelativeLayout alarmWednesday;
    @BindView(R.id.iv_alarm_thursday)
    ImageView ivAlarmThursday;
    @BindView(R.id.alarm_thursday)
    RelativeLayout alarmThursday;
    @BindView(R.id.iv_alarm_friday)
    ImageView ivAlarmFriday;
    @BindView(R.id.alarm_friday)
    RelativeLayout alarmFriday;
    @BindView(R.id.iv_alarm_saturday)
    ImageView ivAlarmSaturday;
    @BindView(R.id.alarm_saturday)
    RelativeLayout alarmSaturday;
    @BindView(R.id.wp_time_a)
    WheelPicker wpTimeAmPm;

    /**
     * Reads the alarm in loadAlarm and writes it back in saveAlarmToDb.
     */
    private BandAlarmDaoProxy alarmDaoProxy = new BandAlarmDaoProxy();

    private AlarmHelper alarmHelper = new AlarmHelper();

    /**
     * Selected repeat days, filled by loadAlarm before any tap can reach toggleRepeatDay; onClick
     * and showRepeatDays treat index 0 as Sunday through 6 as Saturday.
     */
    private boolean[] repeatDays;

    /**
     * Falls back to -1 when the launching intent carries no "alarm_id" extra, so callers should
     * build the intent with createIntent.
     */
    private int getAlarmId() {
        return getIntent().getIntExtra("alarm_id", -1);
    }

    public static Intent createIntent(Context context, int alarmId) {
        Intent intent = new Intent(context, BandAlarmEditActivity.class);
        intent.putExtra("alarm_id", alarmId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_alarm_edit);
        ButterKnife.bind(this);
        // Runs after binding because it fills the bound wheel pickers and day icons.
        loadAlarm();
    }

    /**
     * Labels for the 12-hour wheel in position order: 12, 1, 2, ... 11. Position 0 shows 12, so a
     * position equals the hour within the half-day; for example 12 AM is position 0 and 3 PM is
     * position 3.
     */
    @NonNull
    private List<Integer> getTwelveHourList() {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(12);
        integerList.addAll(createIntegerRange(1, 12));
        return integerList;
    }

    /**
     * The end is exclusive: createIntegerRange(1, 12) yields 1 to 11 and createIntegerRange(0, 24)
     * yields 0 to 23; a start equal to or past the end gives an empty list.
     */
    @NonNull
    private List<Integer> createIntegerRange(int start, int end) {
        List<Integer> integers = new ArrayList<>();
        for (int index = start; index < end; index++) {
            integers.add(index);
        }
        return integers;
    }

    /**
     * Maps each day row to its check icon and its repeatDays index, Sunday 0 to Saturday 6.
     */
    @OnClick({R.id.alarm_sunday,
            R.id.alarm_monday,
            R.id.alarm_tuesday,
            R.id.alarm_wednesday,
            R.id.alarm_thursday,
            R.id.alarm_friday,
            R.id.alarm_saturday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_sunday:
                toggleRepeatDay(ivAlarmSunday, 0);
                break;
            case R.id.alarm_monday:
                toggleRepeatDay(ivAlarmMonday, 1);
                break;
            case R.id.alarm_tuesday:
                toggleRepeatDay(ivAlarmTuesday, 2);
                break;
            case R.id.alarm_wednesday:
                toggleRepeatDay(ivAlarmWednesday, 3);
                break;
            case R.id.alarm_thursday:
                toggleRepeatDay(ivAlarmThursday, 4);
                break;
            case R.id.alarm_friday:
                toggleRepeatDay(ivAlarmFriday, 5);
                break;
            case R.id.alarm_saturday:
                toggleRepeatDay(ivAlarmSaturday, 6);
                break;
        }
    }

    @OnClick(R.id.tv_smart_alarm_edit_save)
    public void onSaveClicked() {
        // Wheel positions are used directly as values, because the hour and minute lists are built
        // so that a position equals the hour or minute.
        int hour = wpTimeHour.getCurrentItemPosition();
        int minute = wpTimeMinute.getCurrentItemPosition();

        // The AM/PM wheel is shown only in 12-hour mode, so a PM selection adds 12: position 3
        // with PM gives 15, and position 0 (labelled 12) with PM gives 12.
        if (wpTimeAmPm.getVisibility() == View.VISIBLE) {
            int amPmPosition = wpTimeAmPm.getCurrentItemPosition();
            if (amPmPosition == 1) {
                hour = hour + 12;
            }
        }
        int repeatMode = alarmHelper.formatAlarmRepeat(repeatDays);
        // Used as an index into repeatDays, whose index 0 is Sunday.
        int currentDay = DateUtils2.getDayOfWeek(new Date()) - 1;

        Date date = new Date();
        // one-off alarm or one repeating today: move past times to tomorrow, reject times too close to now
        if (repeatMode <= 0 || repeatDays[currentDay]) {
            // Minutes from now until the chosen time today. With now at 08:30 (510), 08:00 gives
            // -30 and the date moves to tomorrow, 08:32 gives 2 and is rejected with a toast, and
            // 08:33 gives 3 and keeps today's date. A repeating alarm whose days exclude today
            // skips this check and keeps today's date.
            int differMinute = hour * 60 + minute - DateUtils2.getMinuteOfDay(new Date());
            if (differMinute < 0) {
                date = DateUtils2.addDays(date, 1);
            } else {
                if (differMinute <= 2) {
                    ToastUtils.show(this, getString(R.string.alarm_time_error_hint));
                    return;
                }
            }
        }

        int alarmId = getAlarmId();
        CRPAlarmClockInfo alarmInfo = new CRPAlarmClockInfo();
        alarmInfo.setId(alarmId);
        alarmInfo.setHour(hour);
        alarmInfo.setMinute(minute);
        alarmInfo.setRepeatMode(repeatMode);
        // Saving always re-enables the alarm.
        alarmInfo.setEnable(true);
        alarmInfo.setDate(date);

        // The database is touched only after the band accepts the alarm, so a failed send leaves
        // the stored alarm unchanged.
        boolean isSuccess = BandManager.getInstance().sendAlarmClock(alarmInfo);
        if (isSuccess) {
            saveAlarmToDb(alarmInfo);
        } else {
            onSendFailed();
        }
    }

    /**
     * Leaves the page without setting a result.
     */
    private void onSendFailed() {
        ToastUtils.show(this, getString(R.string.band_setting_send_fail));
        onCancelClicked();
    }

    /**
     * Converts the sent info into a database row and updates the stored one, then reports
     * RESULT_OK to the caller before closing.
     */
    private void saveAlarmToDb(CRPAlarmClockInfo alarmInfo) {
        Alarm alarm = AlarmInfoConverter.convert(alarmInfo);
        alarmDaoProxy.update(alarm);

        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A selected day shows its check icon and an unselected one hides it with GONE; a null icon,
     * as for any index outside 0 to 6 in showRepeatDays, is ignored.
     */
    private void setDayVisibility(ImageView alarm, boolean isSelected) {
        if (alarm == null) {
            return;
        }
        if (isSelected) {
            alarm.setVisibility(View.VISIBLE);
        } else {
            alarm.setVisibility(View.GONE);
        }
    }

    private void loadAlarm() {
        int alarmId = getAlarmId();

        Alarm alarm = alarmDaoProxy.getAlarm(alarmId);

        int hour = alarm.getHour();
        int minute = alarm.getMinute();

        setupHourPicker(hour);
        setupMinutePicker(minute);

        // A missing repeat value is treated as 0 before it is turned into per-day flags.
        int tempRepeat = alarm.getRepeat() == null ? 0 : alarm.getRepeat();
        repeatDays = alarmHelper.formatAlarmRepeatArray(tempRepeat);

        showRepeatDays(repeatDays);
    }

    private void showRepeatDays(boolean[] repeatDays) {
        for (int index = 0; index < repeatDays.length; index++) {
            boolean isSelected = repeatDays[index];
            ImageView ivWeek = null;
            switch (index) {
                case 0:
                    ivWeek = ivAlarmSunday;
                    break;
                case 1:
                    ivWeek = ivAlarmMonday;
                    break;
                case 2:
                    ivWeek = ivAlarmTuesday;
                    break;
                case 3:
                    ivWeek = ivAlarmWednesday;
                    break;
                case 4:
                    ivWeek = ivAlarmThursday;
                    break;
                case 5:
                    ivWeek = ivAlarmFriday;
                    break;
                case 6:
                    ivWeek = ivAlarmSaturday;
                    break;
                default:
                    break;
            }
            setDayVisibility(ivWeek, isSelected);
        }
    }

    /**
     * Reads the current state from the icon's visibility rather than from the array, writes the
     * flipped value, then redraws from the array so the two stay in step.
     */
    private void toggleRepeatDay(ImageView ivAlarmWeek, int index) {
        if (ivAlarmWeek.getVisibility() == View.VISIBLE) {
            repeatDays[index] = false;
        } else {
            repeatDays[index] = true;
        }
        setDayVisibility(ivAlarmWeek, repeatDays[index]);
    }

    private void setupAmPmPicker(int index) {
        List<String> datas = new ArrayList<>();
        datas.add(getString(R.string.am));
        datas.add(getString(R.string.pm));
        // Making this wheel visible is what tells onSaveClicked to apply the AM/PM offset.
        wpTimeAmPm.setVisibility(View.VISIBLE);
        wpTimeAmPm.setData(datas);
        wpTimeAmPm.setSelectedItemPosition(index);
    }

    private void setupHourPicker(int hour) {
        List<Integer> hourList;

        // Any value other than 0 gives the 24-hour wheel, whose position equals the hour.
        int bandTimeSystem = BandTimeSystemProvider.getBandTimeSystem(this);
        // 12-hour clock
        if (bandTimeSystem == 0) {
            // Index 0 selects AM and 1 selects PM; a stored hour of 15 becomes PM at position 3,
            // and 12 becomes PM at position 0, which shows 12.
            int index = 0;
            if (hour >= 12) {
                index = 1;
                hour = hour - 12;
            }
            hourList = getTwelveHourList();
            setupAmPmPicker(index);

        } else {
            hourList = createIntegerRange(0, 24);
        }

        wpTimeHour.setData(hourList);
        wpTimeHour.setSelectedItemPosition(hour);
    }

    /**
     * Sixty zero-padded labels, "00" to "59", so the selected position is the minute itself.
     */
    private void setupMinutePicker(int minute) {
        List<String> minuteList = new ArrayList<>();
        for (int index = 0; index < 60; index++) {
            String minuteString = DecimalFormatUtils.formatWithPattern(index, "00");
            minuteList.add(minuteString);
        }

        wpTimeMinute.setData(minuteList);
        wpTimeMinute.setSelectedItemPosition(minute);
    }

    /**
     * Also used by onSendFailed to leave the page after a failed send.
     */
    @OnClick(R.id.tv_alarm_edit_back)
    public void onCancelClicked() {
        onBackPressedSupport();
    }
}

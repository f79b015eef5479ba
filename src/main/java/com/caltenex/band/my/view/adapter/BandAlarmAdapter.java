/*
 * Lists band alarms with their time, repeat days and an on/off switch. The 12- or 24-hour choice
 * is read once in the constructor. Toggling a switch first updates the Alarm, converts it to the
 * band's alarm form and sends it through BandManager. Only when that send reports success is the
 * optional listener asked to save the alarm. On failure, both the switch and the Alarm return to
 * their earlier state.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.converter.AlarmInfoConverter;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.helper.AlarmHelper;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.presenter.AlarmChangeListener;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Calendar;

public class BandAlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {

    private AlarmHelper alarmHelper = new AlarmHelper();
    private AlarmChangeListener alarmListener;
    /**
     * Fixed at construction, so a change in the band's time system shows only in a new adapter.
     */
    private boolean is12HourSystem;
    private Context context;

    public BandAlarmAdapter(Context context) {
        super(R.layout.item_band_alarm);
        this.context = context;
        is12HourSystem = BandTimeSystemProvider.is12HourSystem(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Alarm alarm) {
        int hour = alarm.getHour();
        int minute = alarm.getMinute();
        String timeFormat = formatTime(context, hour, minute, is12HourSystem);
        helper.setText(R.id.tv_alarm_time, timeFormat);

        // A null repeat value is treated as 0 before formatting. When the formatted text is empty,
        // the repeat view is not updated on this bind.
        int repeatDayOfWeek = alarm.getRepeat() == null ? 0 : alarm.getRepeat();
        String repeatInfo = alarmHelper.formatAlarmRepeat(context, repeatDayOfWeek);
        if (!TextUtils.isEmpty(repeatInfo)) {
            helper.setText(R.id.tv_alarm_repeat, repeatInfo);
        }

        final SwitchButton switchButton = helper.getView(R.id.sbtn_alarm);
        // Setting the state without firing the listener keeps binding from sending anything to the
        // band. The listener is set afterwards, replacing any earlier one on this holder.
        switchButton.setCheckedNoEvent(alarm.getSwitchOn());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onAlarmSwitchChanged(b, alarm, switchButton);
            }
        });
    }

    /**
     * May stay null; a successful send then saves nothing through a listener.
     */
    public void setAlarmListener(AlarmChangeListener alarmListener) {
        this.alarmListener = alarmListener;
    }

    /**
     * Only hour and minute are set on today's calendar, which is enough for a pattern that prints
     * the time alone. For example, 14 and 5 become "14:05" if the 24-hour resource pattern prints
     * that way.
     */
    private String formatTime(Context context, int hour, int minute, boolean is12HourSystem) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        int alarmTimeFormat = is12HourSystem ? R.string.hour_minute_format : R.string.hour_minute_format_24;
        return DateUtils2.format(calendar.getTime(), context.getString(alarmTimeFormat));
    }

    /**
     * The model takes the new state before sending. If sending fails, the switch and the model are
     * reverted, and the listener is not told.
     */
    private void onAlarmSwitchChanged(boolean isChecked, Alarm alarm, SwitchButton switchButton) {
        alarm.setSwitchOn(isChecked);
        CRPAlarmClockInfo alarmClockInfo = AlarmInfoConverter.convert(alarm);
        boolean result = BandManager.getInstance().sendAlarmClock(alarmClockInfo);
        if (!result) {
            // The revert uses the no-event setter so it does not call this method again and start
            // another send.
            switchButton.setCheckedNoEvent(!isChecked);
            alarm.setSwitchOn(!isChecked);
            return;
        }
        if (alarmListener != null) {
            alarmListener.saveAlarm(alarm);
        }
    }

}

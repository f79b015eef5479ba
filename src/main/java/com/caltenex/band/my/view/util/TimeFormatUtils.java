/*
 * Picks 12-hour or 24-hour string resources from the band time system stored for the context.
 * Value 0 selects the 12-hour forms, and any other value selects the 24-hour forms.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;

public class TimeFormatUtils {


    public static String getHourMinuteFormat(Context context) {
        // Both methods read the setting again on each call, so a change takes effect on the next
        // lookup.
        if (BandTimeSystemProvider.getBandTimeSystem(context) == 0) {
            return context.getString(R.string.hour_minute_format);
        }

        return context.getString(R.string.hour_minute_format_24);
    }

    /**
     * 获取同步时间显示格式，12小时制为12小时，24小时制为24小时
     */
    public static String getSyncTimeText(Context context) {
        if (BandTimeSystemProvider.getBandTimeSystem(context) == 0) {
            return context.getString(R.string.sync_time_12);
        }

        return context.getString(R.string.sync_time_24);
    }
}

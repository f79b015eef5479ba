/*
 * Converts an alarm's repeat days between a seven-flag array, an int bit mask and a display
 * string. formatAlarmRepeat(boolean[]) and formatAlarmRepeatArray undo each other for masks that
 * use only the low seven bits, and the Context overload turns a stored mask into localized text.
 */
package com.caltenex.band.my.model.db.helper;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;

/**
 * An alarm's repeat days as a bit mask: bit 0 is Sunday through bit 6 Saturday; 0 rings once.
 */
public class AlarmHelper {

    /**
     * All seven bits are set, Sunday at bit 0 through Saturday at bit 6, which makes 127.
     */
    private static final int EVERY_DAY = 0x7F;
    /**
     * Only bits 1 to 5 are set, Monday to Friday: 2 + 4 + 8 + 16 + 32 = 62.
     */
    private static final int WEEKDAYS = 0x3E;
    /**
     * Indexed by bit position, so the order must stay Sunday first to match the mask.
     */
    private static final int[] DAY_NAMES = {R.string.sun, R.string.mon, R.string.tue, R.string.wed,
            R.string.thu, R.string.fri, R.string.sat};

    /** The mask of seven Sunday-first flags. */
    public int formatAlarmRepeat(boolean[] repeatDays) {
        int repeat = 0;
        // Exactly seven entries are read. A shorter array throws ArrayIndexOutOfBoundsException
        // and extra entries are ignored. For example, Monday and Wednesday set gives 2 | 8 = 10.
        for (int day = 0; day < 7; day++) {
            if (repeatDays[day]) {
                repeat |= 1 << day;
            }
        }
        return repeat;
    }

    /** Seven Sunday-first flags of the mask. */
    public boolean[] formatAlarmRepeatArray(int repeat) {
        boolean[] repeatDays = new boolean[7];
        for (int day = 0; day < 7; day++) {
            // Bits above 6 are dropped, so a mask of 10 gives true only at index 1 and index 3.
            repeatDays[day] = (repeat & (1 << day)) != 0;
        }
        return repeatDays;
    }

    /** "Once", "Every day", "Weekdays", or the days' short names. */
    public String formatAlarmRepeat(Context context, int repeat) {
        if (repeat == 0) {
            return context.getString(R.string.once);
        }
        // Only exact matches get the short labels. Monday to Saturday (126) falls through to the
        // list of day names.
        if (repeat == EVERY_DAY) {
            return context.getString(R.string.everyday);
        }
        if (repeat == WEEKDAYS) {
            return context.getString(R.string.weekday);
        }
        StringBuilder builder = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            if ((repeat & (1 << day)) != 0) {
                // A space goes before every name except the first. A mask of 10 gives the mon and
                // wed strings joined by one space.
                builder.append(builder.length() == 0 ? "" : " ").append(context.getString(DAY_NAMES[day]));
            }
        }
        return builder.toString();
    }
}

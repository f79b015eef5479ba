package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The user's birthday (1 January 1990 until set) and the age from it.
 */
public class UserAgeProvider {

    private static final String KEY = "user_birthday";
    private static final int FIRST_YEAR = 1920;

    public static Date getBirthday() {
        long defaultBirthday = new GregorianCalendar(1990, Calendar.JANUARY, 1).getTimeInMillis();
        return new Date(SharedPreferencesHelper.getInstance().getLong(KEY, defaultBirthday));
    }

    public static void saveBirthday(Date birthday) {
        SharedPreferencesHelper.getInstance().putLong(KEY, birthday.getTime());
    }

    /** Keeps the day and month, in the year at position of the birth-year list. */
    public static void setUserBirthYear(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getBirthday());
        calendar.set(Calendar.YEAR, FIRST_YEAR + position);
        saveBirthday(calendar.getTime());
    }

    /** Whole years from the birthday to today. */
    public static int getUserAge() {
        Calendar birth = Calendar.getInstance();
        birth.setTime(getBirthday());
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static List<String> getBirthYearList() {
        List<String> years = new ArrayList<>();
        for (int year = FIRST_YEAR; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    public static int getBirthYearPosition() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getBirthday());
        return calendar.get(Calendar.YEAR) - FIRST_YEAR;
    }
}

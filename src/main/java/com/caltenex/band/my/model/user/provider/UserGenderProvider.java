package com.caltenex.band.my.model.user.provider;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gender: 1 male (the default), 0 female; the picker lists them in that order of value.
 */
public class UserGenderProvider {

    private static final String KEY = "user_gender";

    public static int getUsetGender() {
        return SharedPreferencesHelper.getInstance().getInt(KEY, 1);
    }

    /** position 0 is female, 1 male. */
    public static void setUserGender(int position) {
        SharedPreferencesHelper.getInstance().putInt(KEY, position);
    }

    public static List<String> getGenderList(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.gender_female));
        list.add(context.getString(R.string.gender_male));
        return list;
    }

    public static int getGenderPosition() {
        return getUsetGender();
    }
}

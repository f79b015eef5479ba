package com.caltenex.band.my;

import android.app.Application;
import android.content.Context;

import com.caltenex.band.my.data.db.DaoManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: keeps its context for the helpers that have none, and opens the database.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        DaoManager.getInstance();
    }
}

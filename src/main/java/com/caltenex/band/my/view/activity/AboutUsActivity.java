package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.util.AppVersionUtils;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        showToolbar(getString(R.string.about));
        TextView version = findViewById(R.id.tv_version);
        version.setText(getString(R.string.app_name) + " " + AppVersionUtils.getVersionName());
    }
}

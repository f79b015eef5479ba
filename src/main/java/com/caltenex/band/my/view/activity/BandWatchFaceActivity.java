package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.fragment.CustomizeWatchFaceFragment;

/**
 * The band's watch faces (CustomizeWatchFaceFragment).
 */
public class BandWatchFaceActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandWatchFaceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        showToolbar(getString(R.string.watch_face));
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, CustomizeWatchFaceFragment.newInstance());
        }
    }
}

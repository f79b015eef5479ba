/*
 * Hosts the ECG measuring flow: it inflates the measure layout, binds the title, loads the
 * start-measure fragment as root, and keeps the screen on only while the activity is in the
 * foreground.
 */
package com.caltenex.band.my.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.fragment.BandEcgStartMeasureFragment;

/**
 * Ecg 测量界面.
 */

public class BandEcgMesaureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause pairs with adding it in onResume, so the screen may turn off
        // once the activity is left.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_measure);
        // Binding must follow setContentView so the title and back icon are already in the view
        // tree.
        ButterKnife.bind(this);
        loadRootFragment(R.id.ecg_measure_content, BandEcgStartMeasureFragment.newInstance());

    }

    /**
     * The back icon closes the activity directly rather than stepping back through fragments.
     */
    @OnClick({R.id.iv_running_back})
    public void onBackClicked() {
        finish();
    }

}

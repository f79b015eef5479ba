/*
 * Lists nearby bands and lets the user pick one. onCreate wires the list and its empty view, then
 * starts a scan through the shared BandClient. Each band reported by the scan is appended to the
 * adapter as it arrives. A tap on a row stores that band, asks BandConnection to connect to it,
 * and replaces this screen with the main screen.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.BluetoothDialogs;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandScanAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Finds the bands in range, strongest signal first; a tap binds the band and connects to it.
 */
public class BandScanActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_scan_band)
    RecyclerView rcvScanBand;

    /**
     * Holds the scan results; the scan callback adds rows to it and onItemClick reads them back by
     * position.
     */
    private final BandScanAdapter adapter = new BandScanAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, BandScanActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_scan);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.add_band));
        rcvScanBand.setLayoutManager(new LinearLayoutManager(this));
        rcvScanBand.setAdapter(adapter);
        // Until the first band is added, the adapter shows this empty view in place of the list.
        adapter.setEmptyView(View.inflate(this, R.layout.view_not_history_data, null));
        adapter.setOnItemClickListener(this);
        // The scan starts only after the adapter and click listener are attached, so a band found
        // at once still gets a row that can be tapped.
        scan();
    }

    private void scan() {
        // scan returns false when the scan could not start, and then no band will be reported.
        boolean started = BandClient.getInstance().scan(new BandClient.ScanListener() {
            @Override
            public void onBandFound(BaseBandModel band) {
                adapter.addData(band);
            }

            @Override
            public void onScanFinished() {
            }
        });
        if (!started) {
            // The Bluetooth dialog is the only feedback when scanning fails; the list keeps
            // showing its empty view.
            BluetoothDialogs.showDialog(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseBandModel band = adapter.getItem(position);
        // The band's address and name are saved before connecting, so the stored band and the
        // connection target are the same device.
        BandInfoManager.saveBand(band.getAddress(), band.getBandName());
        BandConnection.connect(band.getAddress());
        startActivity(MainActivity.createIntent(this));
        // finish removes the scan screen, so Back from the main screen does not return here.
        finish();
    }
}

/*
 * Fills three text views once from BandInfoManager when the view is created and unbinds them when
 * it is destroyed; the values do not refresh while shown.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

/**
 * The band runs the latest firmware: its version, address and name.
 */
public class BandLatestVersionFragment extends BaseFragement {

    @BindView(R.id.tv_device_firmware_version)
    TextView tvDeviceFirmwareVersion;
    @BindView(R.id.tv_device_macaddr)
    TextView tvDeviceMacaddr;
    @BindView(R.id.tv_device_user_id)
    TextView tvDeviceUserId;
    Unbinder unbinder;

    public static BandLatestVersionFragment newInstance() {
        return new BandLatestVersionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_latest_version, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The label and the version are joined with a single space.
        tvDeviceFirmwareVersion.setText(getString(R.string.firmware_latest_version) + " " + BandInfoManager.getBandFirmwareVersion());
        // The band address goes into the MAC address field.
        tvDeviceMacaddr.setText(BandInfoManager.getBandAddress());
        // The band's name is what appears in the field bound as the user id.
        tvDeviceUserId.setText(BandInfoManager.getBandName());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view references held by ButterKnife.
        unbinder.unbind();
    }
}

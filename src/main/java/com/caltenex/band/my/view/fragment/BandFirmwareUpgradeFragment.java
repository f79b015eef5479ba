/*
 * Shows the firmware upgrade run by the presenter: the view binds its widgets, attaches to the
 * presenter, and starts the upgrade flow for the stored band address on lazy init. The presenter
 * then calls back through the FirmwareUpgradeView methods to reset, advance and fill the progress
 * bar and to show the outcome. Completion or failure reveals a button that finishes the host
 * activity, and the presenter is detached when the view is destroyed.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.FirmwareUpgradeView;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.presenter.FirmwareUpgradePresenter;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

/**
 * The firmware upgrade under way: its progress, then success or failure; back is blocked by the
 * host while this screen is on top.
 */
public class BandFirmwareUpgradeFragment extends BaseFragement implements FirmwareUpgradeView {

    private static final String ARG_TP_UPGRADE = "tp_upgrade";

    @BindView(R.id.iv_firmware_upgrade)
    ImageView ivFirmwareUpgrade;
    @BindView(R.id.tv_firmware_upgrade_state)
    TextView tvFirmwareUpgradeState;
    @BindView(R.id.pb_band_upgrade)
    ProgressBar pbBandUpgrade;
    @BindView(R.id.btn_band_upgrade_complete)
    Button btnBandUpgradeComplete;
    Unbinder unbinder;

    /**
     * Created with the fragment and kept across its views; attachView and detachView bound the
     * time it may call back.
     */
    private final FirmwareUpgradePresenter presenter = new FirmwareUpgradePresenter();

    public static BandFirmwareUpgradeFragment newInstance(boolean tpUpgrade) {
        BandFirmwareUpgradeFragment fragment = new BandFirmwareUpgradeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TP_UPGRADE, tpUpgrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_firmware_upgrade, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Attached only after ButterKnife binds, so callbacks find the widgets set.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts after onCreateView, when the view is bound and the presenter attached; the
        // address comes from BandInfoManager.
        presenter.startUpgradeFlow(BandInfoManager.getBandAddress());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detaching ends the presenter's callbacks into this view.
        presenter.detachView();
    }

    @Override
    public void resetUpgradeProgress() {
        // Progress is counted out of 100, and the finish button stays hidden until an outcome is
        // shown.
        pbBandUpgrade.setMax(100);
        pbBandUpgrade.setProgress(0);
        btnBandUpgradeComplete.setVisibility(View.GONE);
    }

    @Override
    public void showUpgrading() {
        tvFirmwareUpgradeState.setText(R.string.firmware_upgradeing);
    }

    @Override
    public void showUpgradeStarted() {
        tvFirmwareUpgradeState.setText(R.string.firmware_upgradeing);
    }

    @Override
    public void showUpgradeProgress(int progress) {
        pbBandUpgrade.setProgress(progress);
    }

    @Override
    public void fillUpgradeProgress() {
        // Jumps to the maximum, whatever the last reported progress was.
        pbBandUpgrade.setProgress(pbBandUpgrade.getMax());
    }

    @Override
    public void showUpgradeComplete() {
        tvFirmwareUpgradeState.setText(R.string.firmware_upgrade_complete);
        btnBandUpgradeComplete.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpgradeFailed() {
        tvFirmwareUpgradeState.setText(R.string.firmware_upgrade_fail);
        btnBandUpgradeComplete.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_band_upgrade_complete)
    public void onUpgradeCompleteClicked() {
        // Closes the whole host activity, after success and failure alike.
        getActivity().finish();
    }
}

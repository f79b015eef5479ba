/*
 * Shows the settings page for a paired band: a list of band options under a swappable header,
 * driven by a presenter that calls back through the BandOperationView methods. The presenter is
 * given this fragment and started in onCreateView, asked for band info in onLazyInitView, paused
 * and resumed with the fragment, and destroyed in onDestroyView. Presenter calls pick the header:
 * either an add-band card or a band info card. The info card's child views, the firmware model,
 * the battery scale and the upgrade dialog are fields shared across these callbacks. Option taps
 * open the matching activity, and header buttons start a scan or a removal dialog. A firmware
 * result either flags the upgrade option or raises a blocking upgrade dialog.
 */
package com.caltenex.band.my.view.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.contract.BandOperationView;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.BandOperationModel;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.util.ToastUtils;
import com.caltenex.band.my.presenter.BandSettingPresenter;
import com.caltenex.band.my.view.activity.BandAlarmActivity;
import com.caltenex.band.my.view.activity.BandFunctionActivity;
import com.caltenex.band.my.view.activity.BandMessageManagerActivity;
import com.caltenex.band.my.view.activity.BandOtherSettingActivity;
import com.caltenex.band.my.view.activity.BandScanActivity;
import com.caltenex.band.my.view.activity.BandUpgradeActivity;
import com.caltenex.band.my.view.activity.BandWatchFaceActivity;
import com.caltenex.band.my.view.activity.GoogleCameraActivity;
import com.caltenex.band.my.view.activity.QuickContactActivity;
import com.caltenex.band.my.view.adapter.BandSettingAdapter;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DoubleClickChecker;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * One instance serves as presenter view, option click listener and header button listener, so
 * onClick dispatches by view id and onItemClick by item type.
 */
public class BandSettingFragment extends BaseFragement implements BandOperationView,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rcv_band_options)
    RecyclerView rcvBandOptions;

    /**
     * Set in onCreateView and used in onDestroyView to clear rcvBandOptions.
     */
    Unbinder unbinder;

    /**
     * Created in the constructor, so the same adapter and its data are reattached to each new
     * RecyclerView built in onCreateView.
     */
    private BandSettingAdapter bandOptionsAdapter;
    private BandSettingPresenter bandSettingPresenter;

    /**
     * Only the firmware dialog is kept in a field; the remove-band dialog is not stored.
     */
    private MaterialDialog upgradeDialog;

    /**
     * These are only assigned in bindBandBaseInfoHeader, so they stay null until
     * showBandInfoHeader first runs. Every setter must tolerate that.
     */
    private TextView tvBandName;
    private TextView tvBandAddress;
    private TextView tvBandConnectState;
    private ImageView ivBandScreenshot;
    private TextView tvBandBattery;
    private ImageView ivBandBattery;
    private RelativeLayout ivBandBatteryLayout;

    /**
     * Each header card is inflated at most once and cached; the adapter shows whichever one was
     * set last.
     */
    private View boundBandHeaderView;
    private View bandBaseInfoHeaderView;

    /**
     * Set by showBandFirmware, possibly to null, and cleared when the upgrade is hidden, the type
     * is unmatched or the band is removed. The upgrade screens receive whatever it holds when they
     * are opened.
     */
    private BandFirmwareModel firmwareModel;
    /**
     * Pixels of battery bar per percent. It stays zero until the battery image has been measured,
     * and showBattery reads zero as the signal to wait for layout.
     */
    private float batteryWidthPerPercent = 0f;

    /**
     * Used only by onItemClick to drop taps that come too close together.
     */
    private DoubleClickChecker clickFilter = new DoubleClickChecker();

    public static BandSettingFragment newInstance() {
        return new BandSettingFragment();
    }

    /**
     * The adapter and presenter are made here rather than in onCreateView, so one pair lives for
     * the whole fragment instance.
     */
    public BandSettingFragment() {
        bandOptionsAdapter = new BandSettingAdapter();
        bandSettingPresenter = new BandSettingPresenter();
    }

    /**
     * Clears the option flag, forgets the firmware and closes a shown dialog, reversing both
     * outcomes of showBandFirmware.
     */
    @Override
    public void hideFirmwareUpgrade() {
        setFirmwareUpgradeVisible(false);
        clearFirmwareModel();
        dismissUpgradeDialog();
    }

    @Override
    public void openUpgrade() {
        // Passes true, while the option-list path passes false. firmwareModel may be null here if
        // it was cleared.
        startActivity(BandUpgradeActivity.createIntent(getContext(), firmwareModel, true));
    }

    private void dismissUpgradeDialog() {
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Band info is requested here; onCreateView only attaches the view and starts the
        // presenter.
        requestBandInfo();
    }

    @Override
    public void showConnectionState(int state) {
        int stateRes;
        // STATE_CONNECTED and STATE_DISCONNECTED come from BluetoothProfile, while STATE_OFF comes
        // from BluetoothAdapter with value 10, so the three cases do not collide. Any other value,
        // such as BluetoothProfile.STATE_CONNECTING (1) or STATE_DISCONNECTING (3), shows the
        // connecting text.
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                stateRes = R.string.ble_connected;
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                stateRes = R.string.ble_disconnected;
                break;
            case BluetoothAdapter.STATE_OFF:
                stateRes = R.string.bluetooth_disable;
                break;
            default:
                stateRes = R.string.ble_connecting;
                break;
        }

        // Logged even when the info header is not bound, so the state is traced either way.
        Logger.d("state: " + getString(stateRes));
        if (tvBandConnectState != null) {
            tvBandConnectState.setText(stateRes);
        }
    }

    @Override
    public void showAddBandHeader() {
        if (boundBandHeaderView == null) {
            // Inflated without a parent because the adapter places it into the list itself.
            boundBandHeaderView = getLayoutInflater().inflate(R.layout.head_bound_band, null);
            bindBoundBandHeader(boundBandHeaderView);
        }
        // Switching to the add-band card leaves the info card's child references bound, so later
        // setters still write to the detached card.
        bandOptionsAdapter.setHeaderView(boundBandHeaderView);
    }

    private void bindBoundBandHeader(View headView) {
        Button btnAddBand = headView.findViewById(R.id.btn_add_band);
        btnAddBand.setOnClickListener(this);
    }

    @Override
    public void showBandInfoHeader() {
        if (bandBaseInfoHeaderView == null) {
            bandBaseInfoHeaderView = getLayoutInflater().inflate(R.layout.head_band_base_info, null);
            // The first call binds the child views; later calls reuse the cached card, so values
            // set earlier stay on it.
            bindBandBaseInfoHeader(bandBaseInfoHeaderView);
        }
        bandOptionsAdapter.setHeaderView(bandBaseInfoHeaderView);
    }

    @Override
    public void showBattery(final int electricity) {
        // tvBandBattery is bound together with ivBandBattery and ivBandBatteryLayout, so this
        // single check covers all three before the info header exists. A reading that arrives then
        // is dropped, not queued.
        if (tvBandBattery == null) {
            Logger.d("tvBandElectricity is null!");
            return;
        }

        // Until the battery image has a measured width, the update waits for the next global
        // layout. The listener removes itself so it runs once, derives the scale and then applies
        // the captured reading. Each call made before measurement adds its own listener.
        if (batteryWidthPerPercent <= 0) {
            final ImageView imageView = ivBandBattery;
            final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ImageView batteryView = ivBandBattery;
                    batteryView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int batteryDrawableWidth = batteryView.getMeasuredWidth();
                    // A measured width of 240 px gives 2.4 px per percent. A width of 0 leaves the
                    // scale at 0, so the next showBattery waits for layout again.
                    batteryWidthPerPercent = batteryDrawableWidth / 100f;
                    updateBatteryView(electricity);
                }
            });
        } else {
            updateBatteryView(electricity);
        }
    }

    @Override
    public void showBandFirmware(BandFirmwareModel firmwareModel) {
        // Stored before the null check, so a null argument also drops any earlier model.
        this.firmwareModel = firmwareModel;

        if (firmwareModel == null) {
            return;
        }

        int type = firmwareModel.getType();
        // Type 0 only marks the upgrade option in the list, and type 2 raises the blocking dialog.
        // Any other type forgets the model, so the upgrade screens then get null.
        if (type == 0) {
            setFirmwareUpgradeVisible(true);
        } else if (type == 2) {
            showUpgradeDialog(getString(R.string.new_update_available), getString(R.string.new_update_available_content));
        } else {
            clearFirmwareModel();
        }
    }

    private void updateBatteryView(int electricity) {
        boolean isBandCharging = false;

        // A reading above 100 is taken as charging; 100 itself is an ordinary full charge.
        if (electricity > 100) {
            isBandCharging = true;
        }

        // Connection is read from the shared BandClient at update time, not from the last value
        // passed to showConnectionState.
        if (BandClient.getInstance().isConnected()) {
            ivBandBatteryLayout.setBackgroundResource(R.drawable.ic_battery_0);
            if (isBandCharging) {
                ivBandBattery.setBackgroundResource(R.drawable.ic_battery_charging);
                tvBandBattery.setVisibility(View.GONE);
            } else {
                ivBandBattery.setBackgroundResource(R.drawable.ic_battery_1);
                tvBandBattery.setText(electricity + getString(R.string.percent_unit));
                tvBandBattery.setVisibility(View.VISIBLE);
            }
        } else {
            ivBandBatteryLayout.setBackgroundResource(R.drawable.ic_battery_d_0);
            ivBandBattery.setBackgroundResource(R.drawable.ic_battery_d_1);
            tvBandBattery.setVisibility(View.GONE);
        }

        // The width is applied in both branches, including when disconnected; charging fills the
        // bar.
        ViewGroup.LayoutParams layoutParams = ivBandBattery.getLayoutParams();
        // With 2.4 px per percent, a reading of 55 gives 132 px. A charging reading of 120 is
        // capped to 100 and gives 240 px.
        layoutParams.width = (int) (batteryWidthPerPercent * Math.min(electricity, 100));
        ivBandBattery.setLayoutParams(layoutParams);
    }

    private void setFirmwareUpgradeVisible(boolean isVisible) {
        List<BandOperationModel.BandOperationItem> operationItemList = bandOptionsAdapter.getData();

        // Returns when the adapter has no list yet, so a flag set before the options load is not
        // kept.
        if (operationItemList == null) {
            return;
        }

        // Every item of the upgrade type is flagged, not only the first.
        for (int i = 0; i < operationItemList.size(); i++) {
            BandOperationModel.BandOperationItem operationItem = operationItemList.get(i);
            if (operationItem.getType() == BandOperationModel.OperationType.FIRMWARE_UPGRADE) {
                operationItem.setNewVersion(isVisible);
            }
        }

        // Hands the same list back to the adapter so the rows redraw with the changed flag.
        bandOptionsAdapter.setNewData(operationItemList);
    }

    private void showUpgradeDialog(String title, String message) {
        // A dialog that is still showing is left alone, so repeated firmware results do not stack
        // dialogs; a dismissed one is replaced.
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(title);
        builder.content(message);
        builder.positiveText(R.string.upgrade);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                startFirmwareUpgrade();
            }
        });
        // Neither back nor an outside tap closes it; it goes away through its upgrade button or
        // dismissUpgradeDialog.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // Kept so hideFirmwareUpgrade and onDestroyView can dismiss it and so it is not shown twice.
        upgradeDialog = builder.show();
    }

    private void showRemoveBandDialog() {
        // Not stored, unlike the upgrade dialog; its negative button only closes it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.remove_band_dialog_title);
        builder.positiveText(R.string.remove_band);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                removeBand();
            }
        });
        builder.negativeText(R.string.cancel);
        builder.show();
    }

    private void startFirmwareUpgrade() {
        bandSettingPresenter.startUpgrade(getContext());
    }

    private void clearFirmwareModel() {
        firmwareModel = null;
    }

    @Override
    public void showLowBattery() {
        ToastUtils.show(getContext(), getString(R.string.measure_low_battery_hint));
    }

    @Override
    public void showNetworkUnavailable() {
        ToastUtils.show(getContext(), getString(R.string.net_disonnected));
    }

    @Override
    public void showBandNotConnected() {
        ToastUtils.show(getContext(), getString(R.string.band_setting_send_fail));
    }

    @Override
    public void showBandName(String bandName) {
        if (tvBandName == null) {
            return;
        }

        tvBandName.setText(bandName);
    }

    @Override
    public void showBandAddress(String bandAddress) {
        if (tvBandAddress == null) {
            return;
        }

        tvBandAddress.setText(bandAddress);
    }

    @Override
    public void onClick(View v) {
        // Both header cards register this fragment, so dispatch is by button id, and other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.btn_add_band:
                startBandScanActivity();
                break;
            case R.id.btn_remove_band:
                showRemoveBandDialog();
                break;
            default:
                break;
        }
    }

    private void startBandScanActivity() {
        startActivity(BandScanActivity.createIntent(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_setting, container, false);
        // Must come before initOptionsList, which uses the rcvBandOptions this bind sets.
        unbinder = ButterKnife.bind(this, view);
        // The view is attached before start so callbacks the presenter makes during start reach
        // this fragment.
        bandSettingPresenter.setView(this);
        initOptionsList();
        startPresenter();
        return view;
    }

    private void bindBandBaseInfoHeader(View headView) {
        Button btnRemoveBand = headView.findViewById(R.id.btn_remove_band);
        tvBandName = headView.findViewById(R.id.tv_band_name);
        tvBandAddress = headView.findViewById(R.id.tv_band_address);
        tvBandConnectState = headView.findViewById(R.id.tv_band_connect_state);
        ivBandScreenshot = headView.findViewById(R.id.iv_band_screenshot);
        tvBandBattery = headView.findViewById(R.id.tv_band_battery);
        ivBandBattery = headView.findViewById(R.id.iv_band_battery);
        ivBandBatteryLayout = headView.findViewById(R.id.band_battery);

        btnRemoveBand.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rcvBandOptions, while the adapter and the cached header cards remain on the
        // fragment.
        unbinder.unbind();
        dismissUpgradeDialog();
        // The presenter was created in the constructor, so a recreated view calls setView and
        // start again on this same destroyed instance.
        bandSettingPresenter.destroy();
    }

    private void initOptionsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvBandOptions.setLayoutManager(layoutManager);
        bandOptionsAdapter.setOnItemClickListener(this);
        rcvBandOptions.setAdapter(bandOptionsAdapter);
    }

    private void startPresenter() {
        bandSettingPresenter.start();
    }

    private void requestBandInfo() {
        bandSettingPresenter.loadBandInfo();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps the checker flags as too close to the previous one are ignored before any lookup.
        if (clickFilter.isDoubleClick()) {
            return;
        }

        BandOperationModel.BandOperationItem operationItem = (BandOperationModel.BandOperationItem) adapter.getData().get(position);
        Intent intent;
        // Any type without a case returns without starting an activity.
        switch (operationItem.getType()) {
            case ALARM_CLOCK:
                intent = BandAlarmActivity.createIntent(getContext());
                break;
            case MESSAGE_PUSH:
                intent = BandMessageManagerActivity.createIntent(getContext());
                break;
            case QUICK_CONTART:
                intent = QuickContactActivity.createIntent(getContext());
                break;
            case DIAL_SELECTION:
                intent = BandWatchFaceActivity.createIntent(getContext());
                break;
            case FIRMWARE_UPGRADE:
                // Passes false and whatever firmwareModel holds, which is null unless the last
                // showBandFirmware kept it and nothing has cleared it since.
                intent = BandUpgradeActivity.createIntent(getContext(), firmwareModel, false);
                break;
            case CAMERA_CONTROL:
                intent = GoogleCameraActivity.createIntent(getContext());
                break;
            case FUNCTION_SWITCH:
                intent = BandFunctionActivity.createIntent(getContext());
                break;
            case OTHER_SETTINGS:
                intent = BandOtherSettingActivity.createIntent(getContext());
                break;
            default:
                return;
        }
        getContext().startActivity(intent);
        // Only the camera screen replaces the default transition with a fade, applied right after
        // startActivity.
        if (operationItem.getType() == BandOperationModel.OperationType.CAMERA_CONTROL)
            getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        bandSettingPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bandSettingPresenter.resume();
    }

    @Override
    public void showBandDetails(BaseBandModel bandModel) {
        if (ivBandScreenshot == null) {
            return;
        }
        // Cleared first so a model that sets no image leaves the view blank instead of showing the
        // previous one.
        ivBandScreenshot.setImageDrawable(null);

        bandModel.setBandSnapshot(ivBandScreenshot);
    }

    @Override
    public void showBandOperation(BandOperationModel bandOperationModel) {
        List<BandOperationModel.BandOperationItem> oldOperation = bandOptionsAdapter.getData();
        List<BandOperationModel.BandOperationItem> operationModelList = bandOperationModel.getOperationItems();
        int itemSize = operationModelList.size();
        // Only a change in item count replaces the list. With equal counts the current items are
        // kept, along with any upgrade flags set on them.
        if (oldOperation != null && oldOperation.size() == itemSize) {
            return;
        }

        bandOptionsAdapter.setNewData(bandOperationModel.getOperationItems());
    }

    public void refreshBandInfo() {
        bandSettingPresenter.refresh();
    }

    private void removeBand() {
        // The presenter is told to remove the band and then to handle its removal, in that order,
        // before the fragment forgets the firmware model.
        bandSettingPresenter.removeBand(getContext());
        bandSettingPresenter.onBandRemoved(getContext());
        clearFirmwareModel();
    }

}

/*
 * Holds a FirmwarePresenter and becomes its view in onCreateView. Tapping the upgrade button hands
 * the context to the presenter, and the presenter answers through the NewVersionView callbacks.
 * onUpgradeAllowed opens BandFirmwareUpgradeFragment as a child, passing the model's isTpUpgrade
 * flag. The presenter follows the fragment lifecycle: resume and pause mirror onResume and
 * onPause, and destroy runs in onDestroyView after the views are unbound.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.NewVersionView;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.util.ToastUtils;
import com.caltenex.band.my.presenter.FirmwarePresenter;
import com.caltenex.band.my.view.activity.BandUpgradeActivity;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

/**
 * Offers a firmware upgrade for the model passed in the arguments and turns the presenter's
 * upgrade checks into toasts or navigation.
 */
public class BandNewVersionFragment extends BaseFragement implements NewVersionView {

    @BindView(R.id.btn_firmware_upgrade)
    Button btnFirmwareUpgrade;
    Unbinder unbinder;

    private FirmwarePresenter presenter = new FirmwarePresenter();

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onUpgradeAllowed() {
        // The flag comes from the model in the arguments, so the fragment must have been built
        // through newInstance with a non-null model.
        startChild(BandFirmwareUpgradeFragment.newInstance(getFirmwareModel().isTpUpgrade()));
    }

    private BandFirmwareModel getFirmwareModel() {
        // The key must match the one newInstance writes.
        return getArguments().getParcelable("firmware_version");
    }

    public static BandNewVersionFragment newInstance(BandFirmwareModel model) {
        BandNewVersionFragment fragment = new BandNewVersionFragment();
        Bundle bundle = new Bundle();
        // Storing the model in the arguments Bundle, rather than a field, keeps it with the
        // fragment when Android recreates it.
        bundle.putParcelable("firmware_version", model);
        fragment.setArguments(bundle);
        return fragment;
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
    public void onUpgradeClosed() {
        // The activity is checked by type because only BandUpgradeActivity exposes
        // onUpgradeComplete.
        FragmentActivity activity = getActivity();
        // Outside BandUpgradeActivity a closed upgrade is ignored.
        if (activity instanceof BandUpgradeActivity) {
            ((BandUpgradeActivity) activity).onUpgradeComplete();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_new_version, container, false);
        // unbinder is read again in onDestroyView, which relies on this method having run first.
        unbinder = ButterKnife.bind(this, view);

        // The presenter gets its view only once the button is bound, and destroy in onDestroyView
        // ends that link.
        presenter.setView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @OnClick(R.id.btn_firmware_upgrade)
    public void onUpgradeClick() {
        // Nothing is shown here; any feedback arrives later through this fragment's view
        // callbacks.
        presenter.startUpgrade(getContext());
    }
}

/*
 * Connects a BandFirmwareUpgradeFragment to its inflated layout. The constructor looks up an
 * image, a state label, a progress bar and a button by id, stores them in the fragment's fields,
 * and routes the button's debounced clicks to onUpgradeCompleteClicked. unbind undoes this once by
 * nulling the fields and detaching the listener. A second call throws IllegalStateException.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandFirmwareUpgradeFragment_ViewBinding implements Unbinder {
    private BandFirmwareUpgradeFragment target;
    /**
     * Kept so that unbind can still remove the click listener after the fragment's button field
     * has been nulled.
     */
    private View upgradeCompleteView;

    @UiThread
    public BandFirmwareUpgradeFragment_ViewBinding(final BandFirmwareUpgradeFragment target,
                                                   View source) {
        this.target = target;

        target.ivFirmwareUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_firmware_upgrade,
                "field 'ivFirmwareUpgrade'", ImageView.class);
        target.tvFirmwareUpgradeState = Utils.findRequiredViewAsType(source,
                R.id.tv_firmware_upgrade_state, "field 'tvFirmwareUpgradeState'", TextView.class);
        target.pbBandUpgrade = Utils.findRequiredViewAsType(source, R.id.pb_band_upgrade,
                "field 'pbBandUpgrade'", ProgressBar.class);
        // The view is fetched untyped because it serves both as the typed button field and as the
        // click source. The description names both, so a missing id reports which field and method
        // needed it.
        View view = Utils.findRequiredView(source, R.id.btn_band_upgrade_complete,
                "field 'btnBandUpgradeComplete' and method 'onUpgradeCompleteClicked'");
        target.btnBandUpgradeComplete = Utils.castView(view, R.id.btn_band_upgrade_complete,
                "field 'btnBandUpgradeComplete'", Button.class);
        upgradeCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpgradeCompleteClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BandFirmwareUpgradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the check above instead
        // of silently running again.
        this.target = null;

        target.ivFirmwareUpgrade = null;
        target.tvFirmwareUpgradeState = null;
        target.pbBandUpgrade = null;
        target.btnBandUpgradeComplete = null;

        // The listener captures the fragment, so detaching it drops the view's reference to the
        // fragment.
        upgradeCompleteView.setOnClickListener(null);
        upgradeCompleteView = null;
    }
}

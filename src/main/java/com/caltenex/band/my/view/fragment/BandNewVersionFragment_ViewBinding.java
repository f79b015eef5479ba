/*
 * Wires BandNewVersionFragment's upgrade button. The constructor finds the button by id, casts it
 * into btnFirmwareUpgrade and sends its debounced clicks to onUpgradeClick. unbind clears the
 * field and the listener, and throws if it is called a second time.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandNewVersionFragment_ViewBinding implements Unbinder {
    private BandNewVersionFragment target;
    private View upgradeView;

    @UiThread
    public BandNewVersionFragment_ViewBinding(final BandNewVersionFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_firmware_upgrade,
                "field 'btnFirmwareUpgrade' and method 'onUpgradeClick'");
        target.btnFirmwareUpgrade = Utils.castView(view, R.id.btn_firmware_upgrade,
                "field 'btnFirmwareUpgrade'", Button.class);
        // Held separately because unbind nulls the fragment's button field before it detaches the
        // listener.
        upgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpgradeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BandNewVersionFragment target = this.target;
        // Setting target to null right after this check is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFirmwareUpgrade = null;

        // The anonymous listener captures the fragment, so removing it breaks the view's link back
        // to it.
        upgradeView.setOnClickListener(null);
        upgradeView = null;
    }
}

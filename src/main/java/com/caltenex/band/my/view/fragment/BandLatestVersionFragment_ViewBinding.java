/*
 * Binds three TextViews of a BandLatestVersionFragment by id in the constructor and nulls them in
 * unbind. With no click handlers, unbinding only clears fields.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandLatestVersionFragment_ViewBinding implements Unbinder {
    private BandLatestVersionFragment target;

    @UiThread
    public BandLatestVersionFragment_ViewBinding(BandLatestVersionFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking any of these ids fails during construction
        // rather than leaving a null field.
        target.tvDeviceFirmwareVersion = Utils.findRequiredViewAsType(source,
                R.id.tv_device_firmware_version, "field 'tvDeviceFirmwareVersion'", TextView.class);
        target.tvDeviceMacaddr = Utils.findRequiredViewAsType(source, R.id.tv_device_macaddr,
                "field 'tvDeviceMacaddr'", TextView.class);
        target.tvDeviceUserId = Utils.findRequiredViewAsType(source, R.id.tv_device_user_id,
                "field 'tvDeviceUserId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandLatestVersionFragment target = this.target;
        // A null target marks bindings that were already released, so unbind may run only once per
        // binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeviceFirmwareVersion = null;
        target.tvDeviceMacaddr = null;
        target.tvDeviceUserId = null;
    }
}

/*
 * ButterKnife binding for BaseBandStatisticsActivity. The constructor finds the toolbar title,
 * toolbar and content frame in source and assigns them to the target's fields, and unbind clears
 * them. Each lookup is required, so a missing view or a view of the wrong type fails at bind time.
 */
package com.caltenex.band.my.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BaseBandStatisticsActivity_ViewBinding implements Unbinder {
    private BaseBandStatisticsActivity target;

    @UiThread
    public BaseBandStatisticsActivity_ViewBinding(BaseBandStatisticsActivity target, View source) {
        this.target = target;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.statisticsContent = Utils.findRequiredViewAsType(source, R.id.statistics_content, "field 'statisticsContent'", FrameLayout.class);
    }

    @CallSuper
    public void unbind() {
        BaseBandStatisticsActivity target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so a second call ends here with an exception
            // instead of clearing fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.statisticsContent = null;
    }
}

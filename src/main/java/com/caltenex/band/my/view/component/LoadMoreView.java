/*
 * Provides the load-more row's layout and the ids of its loading, failed and end views to the
 * adapter library's load-more base class. The library decides which of these views is visible.
 */
package com.caltenex.band.my.view.component;

import com.caltenex.band.itech.fusion.R;

/**
 * The row under a list that is loading more: loading, failed, or at the end.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public int getLayoutId() {
        // This layout must contain the three view ids returned below.
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}

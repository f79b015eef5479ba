/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: the load-more row, one child view per state.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        // The library skips the load-end view when its id is 0; this stub looks it up anyway.
        holder.setGone(getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}

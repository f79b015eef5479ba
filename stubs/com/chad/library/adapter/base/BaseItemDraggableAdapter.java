/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: the draggable adapter, used here as a plain one.
 */
package com.chad.library.adapter.base;

import java.util.List;

/**
 * Unlike the library's class, this adds no drag or swipe support.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}

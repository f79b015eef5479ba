/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
 * serves: a RecyclerView adapter that inflates one layout per row and hands each item to convert(),
 * with a header and a footer row, an empty view, item and child click listeners (data positions)
 * and a load-more row.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x111;
    public static final int LOADING_VIEW = 0x222;
    public static final int FOOTER_VIEW = 0x333;
    public static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private final int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private boolean mLoading;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // Each add here redraws the whole list through notifyDataSetChanged, where the library
        // notifies only the inserted rows, so its insert animations never run here.
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    // ---- header, footer, empty view

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newContainer(header);
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Replaces the first header view, or adds it when there is none. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return addHeaderView(header);
        }
        mHeaderLayout.removeViewAt(0);
        mHeaderLayout.addView(header, 0);
        notifyDataSetChanged();
        return 0;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(footer);
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private static LinearLayout newContainer(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more

    public void openLoadAnimation() {
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = listener;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(this);
        }
    }

    /** The page just asked for has arrived: the next one may be asked for. */
    public void loadMoreComplete() {
        mLoading = false;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    /** There is nothing more to load. */
    public void loadMoreEnd() {
        mLoading = false;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        }
        notifyDataSetChanged();
    }

    private int getLoadMoreViewCount() {
        // Here the load-more row also needs setLoadMoreView, where the library starts with a
        // SimpleLoadMoreView, so a listener alone is enough to show the row there.
        return mRequestLoadMoreListener != null && mLoadMoreView != null && !mData.isEmpty() ? 1 : 0;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            // Here the empty view always comes with the header and footer rows, where the library
            // shows it alone unless setHeaderAndEmpty or setHeaderFooterEmpty turns them on.
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // No span lookup is set when the adapter is attached to a RecyclerView, so in a grid the
        // header, footer, empty and load-more rows each fill one cell, where the library makes
        // them span the full width.
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        int rows = showsEmptyView() ? 1 : mData.size();
        if (index < rows) {
            return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(index);
        }
        return index - rows < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(mEmptyLayout));
            case LOADING_VIEW:
                // This load-more row gets no click listener, so tapping it never retries a failed
                // load as the library's row does.
                return createBaseViewHolder(getItemView(mLoadMoreView.getLayoutId(), parent));
            default:
                final K holder = createBaseViewHolder(getItemView(getLayoutId(viewType), parent));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                        if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                        }
                    }
                });
                return holder;
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.setAdapter(this);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            mLoadMoreView.convert(holder);
            if (!mLoading && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                mLoading = true;
                mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                mLoadMoreView.convert(holder);
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            }
        } else if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW && viewType != EMPTY_VIEW) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }
}

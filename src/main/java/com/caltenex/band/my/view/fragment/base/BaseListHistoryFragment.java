/*
 * Base for history screens that show a single RecyclerView list inside a statistics activity.
 * onCreateView inflates and binds the view. On lazy init the fragment hides the host's menu, sets
 * up the list layout and its divider, and then receives the adapter from createAdapter through an
 * Rx stream and attaches it on the main thread. Row taps go to onHistoryItemClick, so subclasses
 * supply only the adapter and the click handling.
 */
package com.caltenex.band.my.view.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.adapter.decoration.RecycleItemDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 历史数据列表基类 Fragment.
 */
public abstract class BaseListHistoryFragment extends BaseStatisticsFragment {
    @BindView(R.id.rcv_history_list)
    RecyclerView rcvHistoryList;

    Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel the delivery; it stays null if lazy init never ran.
     */
    private Disposable adapterLoad;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Calls into the host activity, which must be a BaseBandStatisticsActivity.
        setLoadingVisible(false);
        // The layout manager and the divider are set before any adapter arrives.
        initRecyclerView();
        loadAdapter();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvHistoryList.setLayoutManager(layoutManager);
        // Declares that changes to the items do not change the size of the list view itself.
        rcvHistoryList.setHasFixedSize(true);
        int color = ContextCompat.getColor(getContext(), R.color.color_line_bg);
        RecycleItemDivider itemDecoration = new RecycleItemDivider(getContext(), 1, 1, color);
        rcvHistoryList.addItemDecoration(itemDecoration);
    }

    // The adapter is created off the main thread and attached on the main thread
    private void loadAdapter() {
        adapterLoad = Observable.just(createAdapter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseQuickAdapter>() {
                    @Override
                    public void accept(BaseQuickAdapter baseQuickAdapter) {
                        BaseListHistoryFragment.this.rcvHistoryList.setAdapter(baseQuickAdapter);
                        BaseListHistoryFragment.this.setItemClickListener(baseQuickAdapter);
                    }
                });
    }

    private void setItemClickListener(BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter and the position on to the subclass.
                BaseListHistoryFragment.this.onHistoryItemClick(adapter, position);
            }
        });
    }

    /**
     * Called once per lazy init; the result must be non-null, because Observable.just rejects
     * null.
     */
    protected abstract BaseQuickAdapter createAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_history_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An adapter still on its way is dropped, since after this rcvHistoryList is null.
        if (adapterLoad != null) {
            adapterLoad.dispose();
        }
        unbinder.unbind();
    }

    protected abstract void onHistoryItemClick(BaseQuickAdapter baseQuickAdapter, int position);

}

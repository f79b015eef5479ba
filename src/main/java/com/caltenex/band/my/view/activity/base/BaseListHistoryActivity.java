/*
 * Template activity for history lists. onCreate sets a fixed layout, binds views, styles the
 * toolbar with getTitleText and configures the RecyclerView, then attaches the subclass's adapter.
 * The adapter from createAdapter gets an empty-state view and is attached on the main thread
 * through an RxJava chain. Item clicks are forwarded to onItemClicked with the adapter and
 * position, and the home button finishes the activity.
 */
package com.caltenex.band.my.view.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.adapter.decoration.RecycleItemDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseListHistoryActivity extends BaseActivity {
    @BindView(R.id.rcv_history_list)
    RecyclerView rcvHistoryList;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rcvHistoryList.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout on item changes.
        this.rcvHistoryList.setHasFixedSize(true);
        int color = ContextCompat.getColor(this, R.color.color_line_bg);
        RecycleItemDivider recycleItemDivider = new RecycleItemDivider(this, 1, 1, color);
        this.rcvHistoryList.addItemDecoration(recycleItemDivider);
    }

    private void setupToolbarAndTitle() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        this.toolbar.setBackgroundResource(R.drawable.shape_title_bg);
        this.tvToolbarTitle.setText(getTitleText());
    }

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract String getTitleText();

    protected abstract void onItemClicked(BaseQuickAdapter baseQuickAdapter, int i);

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_history);
        ButterKnife.bind(this);
        setupToolbarAndTitle();
        setupRecyclerView();
        loadHistoryAdapter();
    }

    private void loadHistoryAdapter() {
        BaseQuickAdapter historyAdapter = createAdapter();
        // Inflated without a parent; BaseQuickAdapter shows this view in place of rows when its
        // data is empty.
        historyAdapter.setEmptyView(View.inflate(this, R.layout.view_not_history_data, null));
        // createAdapter runs synchronously above; Observable.just only carries the built adapter.
        // observeOn(mainThread) posts setAdapter and the click wiring back to the main thread, so
        // they run after onCreate returns rather than inside it.
        Observable.just(historyAdapter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseQuickAdapter>() {
            @Override
            public void accept(BaseQuickAdapter adapter) {
                BaseListHistoryActivity.this.rcvHistoryList.setAdapter(adapter);
                BaseListHistoryActivity.this.setItemClickListener(adapter);
            }
        });
    }

    private void setItemClickListener(BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseListHistoryActivity.this.onItemClicked(adapter, position);
            }
        });
    }

    /**
     * Home finishes the activity directly, unlike BaseBandStatisticsActivity, which goes through
     * onBackPressedSupport. Super's result is still returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

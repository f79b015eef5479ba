/*
 * Shows a two-column grid of supported watch faces fetched through a presenter, with load-more
 * paging and an error view that offers a retry. onCreate binds the views, attaches the activity to
 * the presenter, and sets up the toolbar and list before requesting the first load, so results
 * arrive at an adapter already attached to the RecyclerView. The presenter reports back through
 * the WatchFaceListView callbacks, which append items or change the adapter's load-more and empty
 * states. Tapping an item opens the upload screen for that face. Presenter onStart and onStop
 * follow resume and pause, and the view is detached on destroy.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.presenter.WatchFacePresenter;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.caltenex.band.my.contract.WatchFaceListView;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.FindWatchFaceAdapter;
import com.caltenex.band.my.view.component.LoadMoreView;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 发现表盘
 */
public class FindWatchFaceActivity extends BaseActivity
        implements WatchFaceListView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rcv_watch_face)
    RecyclerView rcvWatchFace;

    /**
     * Both objects are created with the activity and live until it is destroyed; the adapter keeps
     * every batch added so far.
     */
    private WatchFacePresenter presenter = new WatchFacePresenter();
    private FindWatchFaceAdapter adapter = new FindWatchFaceAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, FindWatchFaceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_watch_face);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initToolbar();
        initRecyclerView();
        loadWatchFaces();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only FacesBean items, which holds because
        // showWatchFaces is the only place here that adds data.
        SupportWatchFaceListEntity.FacesBean facesBean =
                (SupportWatchFaceListEntity.FacesBean) adapter.getData().get(position);
        openWatchFaceUpload(facesBean);
    }

    private void loadWatchFaces() {
        presenter.loadWatchFaces(this);
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcvWatchFace.setLayoutManager(layoutManager);
        rcvWatchFace.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new LoadMoreView());
        // Reaching the end of the list makes the same presenter call as the first load; nothing
        // here passes a page number.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Logger.d("onLoadMoreRequested");
                loadWatchFaces();
            }
        }, rcvWatchFace);

        // The adapter shows this view while it holds no items; showWatchFaceEmpty replaces it with
        // the error layout.
        View emptyView = getLayoutInflater().inflate(R.layout.view_watch_face_list_empty, null);
        adapter.setEmptyView(emptyView);

        rcvWatchFace.setAdapter(adapter);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        toolbar.setBackgroundResource(R.drawable.shape_title_bg);
        tvToolbarTitle.setText(R.string.find_watch_face);
    }

    private void openWatchFaceUpload(SupportWatchFaceListEntity.FacesBean facesBean) {
        String previewUrl = facesBean.getFile();
        String previewEffectUrl = facesBean.getPreview();
        int watchFaceId = facesBean.getId();

        // The file URL goes in as previewUrl and the preview URL as previewEffectUrl, in that
        // argument order.
        startActivity(WatchFaceUploadActivity.createIntent(this, watchFaceId, previewUrl, previewEffectUrl));
    }

    @Override
    public void showWatchFaceEmpty() {
        View errorView = getLayoutInflater().inflate(R.layout.watch_face_net_error, null);
        adapter.setEmptyView(errorView);
        // The refresh button repeats the load, and a successful result is appended through
        // showWatchFaces.
        errorView.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadWatchFaces();
            }
        });
    }

    @Override
    public void showWatchFaceLoading() {
        // loadMoreEnd marks the list as having no further data, so the adapter stops raising
        // load-more requests.
        adapter.loadMoreEnd();
    }

    @Override
    public void hideWatchFaceLoading() {
        // loadMoreComplete ends one round, so the next scroll to the end can trigger another
        // request.
        adapter.loadMoreComplete();
    }

    @Override
    public void showWatchFaces(List<SupportWatchFaceListEntity.FacesBean> watchFaceInfos) {
        // addData appends, so each load adds to the items already shown instead of replacing them.
        adapter.addData(watchFaceInfos);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home arrow finishes the activity, and the item is still passed on to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

}

/*
 * Lists the watch faces and lets the user pick one, edit one or look for more. The presenter and
 * adapter are made in the constructor, so both survive view recreation. The view is attached in
 * onCreateView, and onLazyInitView sets up the list before making three presenter requests. The
 * presenter answers through WatchFaceView callbacks that fill or patch adapter rows. Those
 * callbacks record the displayed face in the inherited selectedPosition, which decides which rows
 * are checked and which selections are skipped. The presenter is started on resume and stopped on
 * pause.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.WatchFaceView;
import com.caltenex.band.my.model.WatchFaceModel;
import com.caltenex.band.my.presenter.CustomizeWatchFacePresenter;
import com.caltenex.band.my.util.ToastUtils;
import com.caltenex.band.my.view.activity.EditWatchFaceActivity;
import com.caltenex.band.my.view.activity.FindWatchFaceActivity;
import com.caltenex.band.my.view.adapter.CustomizeWatchFaceAdapter;
import com.caltenex.band.my.view.fragment.base.BaseWatchFaceFragment;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 自定义表盘
 */
public class CustomizeWatchFaceFragment extends BaseWatchFaceFragment implements WatchFaceView,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rcv_watch_face_list)
    RecyclerView rcvWatchFaceList;
    @BindView(R.id.rl_more_watch_face)
    RelativeLayout rlMoreWatchFace;

    Unbinder unbinder;

    private CustomizeWatchFacePresenter presenter;

    private CustomizeWatchFaceAdapter adapter;

    private void requestWatchFaces() {
        presenter.loadWatchFaceList();
    }

    private void requestWatchFaceState() {
        presenter.queryWatchFaceState();
    }

    public static CustomizeWatchFaceFragment newInstance() {
        return new CustomizeWatchFaceFragment();
    }

    public CustomizeWatchFaceFragment() {
        presenter = new CustomizeWatchFacePresenter();
        adapter = new CustomizeWatchFaceAdapter();
    }

    private void loadCurrentWatchFace() {
        presenter.requestSupportWatchFace();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvWatchFaceList.setLayoutManager(layoutManager);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        rcvWatchFaceList.setAdapter(adapter);
    }

    /**
     * Opens the editor with the row position, not the face index, and then finishes the host
     * activity so this screen closes.
     */
    private void startEditWatchFaceActivity(int itemPosition) {
        startActivity(EditWatchFaceActivity.newIntent(getContext(), itemPosition));
        getActivity().finish();

    }

    private void onWatchFaceSelected(int index) {
        Logger.d("watchface index: " + index);

        // Tapping the face that is already displayed sends no selection to the presenter.
        if (index == selectedPosition) {
            return;
        }

        presenter.selectWatchFace(index);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The list is wired first so that responses to the three requests below can reach the
        // adapter.
        initRecyclerView();
        requestWatchFaces();
        loadCurrentWatchFace();
        requestWatchFaceState();
    }

    @Override
    public void onWatchFaceApplied() {
        // This field is null once the view is unbound, so a late callback is ignored instead of
        // failing.
        if (rlMoreWatchFace != null) {
            rlMoreWatchFace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWatchFaceSaved() {
        adapter.updateWatchFaces();
    }

    @Override
    public void showWatchFaceList(List<WatchFaceModel> watchFaceList) {
        Logger.d("renderWatchFaceList size: " + watchFaceList.size());
        adapter.setNewData(watchFaceList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customize_watch_face, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    @OnClick(R.id.rl_more_watch_face)
    public void onFindMoreWatchFace() {
        startActivity(FindWatchFaceActivity.createIntent(getContext()));
    }

    /**
     * 编辑点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.btn_watch_face_edit:
                // The face is selected before editing. If it is already selected,
                // onWatchFaceSelected returns without a request, but the editor opens either way.
                WatchFaceModel watchFaceModel = (WatchFaceModel) adapter.getData().get(position);
                onWatchFaceSelected(watchFaceModel.getIndex());
                startEditWatchFaceActivity(position);
                break;
        }
    }

    /**
     * 选择表盘
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        WatchFaceModel watchFaceModel = (WatchFaceModel) adapter.getData().get(i);
        onWatchFaceSelected(watchFaceModel.getIndex());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause stops the presenter and resume starts it, so it runs only while the fragment is
        // resumed.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onSendFailed() {
        ToastUtils.show(getContext(), getString(R.string.band_setting_send_fail));
    }

    @Override
    public void showWatchFaceItem(WatchFaceModel watchFaceModel) {
        // The incoming model is marked checked when its index matches selectedPosition; other rows
        // keep their current state.
        int index = watchFaceModel.getIndex();

        if (index == selectedPosition) {
            watchFaceModel.setChecked(true);
        }

        List<WatchFaceModel> watchFaceList = adapter.getData();
        if (watchFaceList == null) {
            return;
        }

        boolean alreadyExisted = false;
        int itemPosition = 0;

        // Finds the row that holds the same face index. For example, with rows for indices 0, 1
        // and 4, an update for index 4 is found at position 2.
        for (int i = 0; i < watchFaceList.size(); i++) {
            if (watchFaceList.get(i).getIndex() == index) {
                alreadyExisted = true;
                itemPosition = i;
                break;
            }
        }

        Logger.d("renderCustomizeWatchFace existed: " + alreadyExisted);

        // A known face replaces its row, and only that row is refreshed, with payload 2. An
        // unknown index is appended and the whole list is reset.
        if (alreadyExisted) {
            watchFaceList.set(itemPosition, watchFaceModel);
            adapter.notifyItemChanged(itemPosition, 2);
        } else {
            watchFaceList.add(watchFaceModel);
            adapter.setNewData(watchFaceList);
        }
    }


    @Override
    public void showDisplayedFace(int index) {
        Logger.d("showWatchFaceDisplayIndex: " + index);

        // A repeat of the displayed index changes nothing.
        if (selectedPosition == index) {
            return;
        }

        List<WatchFaceModel> watchFaceList = adapter.getData();
        if (watchFaceList == null) {
            return;
        }

        // selectedPosition is updated only when adapter data exists. With null data, a later call
        // with this same index is therefore not skipped.
        selectedPosition = index;
        // Every row is rewritten so that only rows with the displayed index are checked. For
        // example, index 1 over faces 0, 1 and 2 checks the second row, unchecks the others, and
        // notifies each row with payload 1.
        for (int i = 0; i < watchFaceList.size(); i++) {
            WatchFaceModel watchFaceModel = watchFaceList.get(i);

            if (watchFaceModel.getIndex() == index) {
                watchFaceModel.setChecked(true);
            } else {
                watchFaceModel.setChecked(false);
            }

            adapter.notifyItemChanged(i, 1);
        }
    }
}

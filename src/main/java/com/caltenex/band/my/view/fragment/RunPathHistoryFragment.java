/*
 * Lists every stored GPS run, read once from GpsRunDaoProxy when the adapter is created. Tapping a
 * row opens that run's path in a new BaseRunPathFragment page, using the Google map type.
 */
package com.caltenex.band.my.view.fragment;

import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.view.adapter.RunPathHistoryAdapter;
import com.caltenex.band.my.view.fragment.base.BaseListHistoryFragment;
import com.caltenex.band.my.view.fragment.base.BaseRunPathFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Every stored GPS run; a row opens its path.
 */
public class RunPathHistoryFragment extends BaseListHistoryFragment {

    public static RunPathHistoryFragment newInstance() {
        return new RunPathHistoryFragment();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // All runs are read when the adapter is built, so a run stored afterwards appears only
        // when the adapter is created again.
        return new RunPathHistoryAdapter(getContext(), new GpsRunDaoProxy().getAll());
    }

    @Override
    protected void onHistoryItemClick(BaseQuickAdapter adapter, int position) {
        // The adapter's rows are the GpsRun objects passed in createAdapter, so the cast matches
        // its data.
        GpsRun gpsRun = (GpsRun) adapter.getData().get(position);
        getSupportDelegate().start(BaseRunPathFragment.newInstance(gpsRun.getId(), GpsRunDaoProxy.GOOGLE_MAP_TYPE));
    }
}

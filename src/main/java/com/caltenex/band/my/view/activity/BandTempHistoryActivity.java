/*
 * Lists every stored temperature record in a history screen and opens the statistics screen for a
 * tapped record by its id. It supplies BaseListHistoryActivity with the adapter, the title and the
 * item-click handling.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.OnceTempHistoryAdapter;

import java.util.List;

/**
 * 温度历史
 */
public class BandTempHistoryActivity extends BaseListHistoryActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BandTempHistoryActivity.class);
        return intent;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        OnceTempDaoProxy onceTempDaoProxy = new OnceTempDaoProxy();
        List<OnceTemp> onceTemps = onceTempDaoProxy.getAll();
        BaseQuickAdapter<OnceTemp, BaseViewHolder> baseQuickAdapter = new OnceTempHistoryAdapter(this, onceTemps);
        if (onceTemps != null && !onceTemps.isEmpty()) {
            View footer = View.inflate(this, R.layout.view_see_more_footer, null);
            baseQuickAdapter.addFooterView(footer);
        }
        return baseQuickAdapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.temperature_data);
    }

    @Override
    protected void onItemClicked(BaseQuickAdapter adapter, int position) {
        List<OnceTemp> dataList = adapter.getData();
        OnceTemp onceTemp = dataList.get(position);
        Intent intent = BandTempStatisticsActivity.getIntentWithId(this, onceTemp.getId().longValue());
        startActivity(intent);
    }

}

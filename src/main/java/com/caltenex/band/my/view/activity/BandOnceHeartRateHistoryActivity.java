/*
 * Lists every stored single heart-rate measurement through the shared list-history base.
 * createAdapter loads all records from the DAO proxy and wraps them in the history adapter.
 * getTitleText supplies the heading, and onItemClicked opens the statistics screen for the tapped
 * record's id.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.OnceHeartRateHistoryAdapter;

import java.util.List;

public class BandOnceHeartRateHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandOnceHeartRateHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        List<OnceHeartRate> onceHeartRateList =
                new OnceHeartRateDaoProxy().getAll();
        BaseQuickAdapter<OnceHeartRate, BaseViewHolder> baseQuickAdapter = new OnceHeartRateHistoryAdapter(this, onceHeartRateList);
        // The "see more" footer is added only when at least one record exists, so a null or empty
        // result shows a bare list without it.
        if (onceHeartRateList != null && !onceHeartRateList.isEmpty()) {
            baseQuickAdapter.addFooterView(View.inflate(this, R.layout.view_see_more_footer, null));
        }
        return baseQuickAdapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.heart_rate_data);
    }

    @Override
    protected void onItemClicked(BaseQuickAdapter adapter, int position) {
        // The cast holds because createAdapter fills the adapter only with OnceHeartRate items,
        // and the position indexes that data list directly.
        OnceHeartRate onceHeartRate = (OnceHeartRate) adapter.getData().get(position);
        startActivity(BandOnceHeartRateStatisticsActivity.createIntentWithId(this, onceHeartRate.getId()));
    }
}

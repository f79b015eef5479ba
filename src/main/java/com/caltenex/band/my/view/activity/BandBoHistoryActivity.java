/*
 * Lists all stored blood oxygen records and opens the statistics page for a tapped record, passing
 * that record's id.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.BloodOxygenHistoryAdapter;

import java.util.List;

/**
 * 血氧历史数据
 */

public class BandBoHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandBoHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The list is read once, when the adapter is made. The footer is added only when at least
        // one record exists, so a null or empty list shows no footer.
        List<BloodOxygen> boList = new BloodOxygenDaoProxy().getAll();
        BaseQuickAdapter<BloodOxygen, BaseViewHolder> adapter = new BloodOxygenHistoryAdapter(this, boList);
        if (boList != null && !boList.isEmpty()) {
            adapter.addFooterView(View.inflate(this, R.layout.view_see_more_footer, null));
        }
        return adapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.blood_oxygen_data);
    }

    @Override
    protected void onItemClicked(BaseQuickAdapter adapter, int position) {
        // The position goes straight to getItem, so it must point at a record row; the record's id
        // becomes the statistics_id extra.
        BloodOxygen bloodOxygen = (BloodOxygen) adapter.getItem(position);
        long id = bloodOxygen.getId();
        startActivity(BandBoStatisticsActivity.createIntent(this, id));
    }

}

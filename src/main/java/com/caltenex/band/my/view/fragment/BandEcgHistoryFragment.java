/*
 * Builds an inline adapter over all ECG records, filling each row of the blood-pressure row layout
 * with the average heart rate and date, and opens the ECG statistics for a tapped row.
 */
package com.caltenex.band.my.view.fragment;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.fragment.base.BaseListHistoryFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Every ECG measurement, newest first, with its time and average heart rate; a row opens it.
 */
public class BandEcgHistoryFragment extends BaseListHistoryFragment {

    public static BandEcgHistoryFragment newInstance() {
        return new BandEcgHistoryFragment();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Ecg, BaseViewHolder>(R.layout.item_history_blood_pressure, new EcgDaoProxy().getAll()) {
            @Override
            protected void convert(BaseViewHolder helper, Ecg item) {
                // String.valueOf keeps the number from being taken as a string resource id by
                // setText.
                helper.setText(R.id.tv_item_measure_data, String.valueOf(item.getAverageHeartRate()));
                // mContext is the adapter's context, used here for the date pattern.
                helper.setText(R.id.tv_item_measure_date, DateUtils2.format(item.getDate(),
                        mContext.getString(R.string.month_day_year_format)));
            }
        };
    }

    @Override
    protected void onHistoryItemClick(BaseQuickAdapter adapter, int position) {
        // The adapter holds Ecg items, so the cast matches; only the id is passed on.
        Ecg ecg = (Ecg) adapter.getData().get(position);
        getSupportDelegate().start(BandEcgStatisticsFragment.newInstance(ecg.getId()));
    }
}

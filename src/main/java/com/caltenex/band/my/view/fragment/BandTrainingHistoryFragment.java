/*
 * Lists every stored movement heart-rate record in the shared history screen and opens the
 * training statistics for the record that was tapped.
 */
package com.caltenex.band.my.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.model.MovementHeartRateModel;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.view.activity.BandTrainingStatisticsActivity;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.view.adapter.TrainingHistoryAdapter;
import com.caltenex.band.my.view.fragment.base.BaseListHistoryFragment;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;

import java.util.List;

public class BandTrainingHistoryFragment extends BaseListHistoryFragment {

    @Override
    protected BaseQuickAdapter createAdapter() {
        // All records are read through the DAO proxy at once, on the calling thread, when the
        // adapter is created.
        List<MovementHeartRate> historyList = new MovementHeartRateDaoProxy().getAll();
        TrainingHistoryAdapter adapter = new TrainingHistoryAdapter(getContext());
        adapter.setHistoryData(historyList);
        return adapter;
    }

    @Override
    protected void onHistoryItemClick(BaseQuickAdapter adapter, int position) {
        // The position indexes the adapter data directly, with no bounds check. The rows are the
        // adapter's models; the record opens by its id.
        MovementHeartRateModel movementHeartRate = (MovementHeartRateModel) adapter.getData().get(position);

        // The record's type is turned by TrainingTypeConvertor into the training code that
        // BandTrainingStatisticsActivity takes, and is sent together with the record's id.
        startActivity(BandTrainingStatisticsActivity.newIntent(getContext(), movementHeartRate.getId(),
                TrainingTypeConvertor.toTrainingCode(movementHeartRate.getType())));
    }
}

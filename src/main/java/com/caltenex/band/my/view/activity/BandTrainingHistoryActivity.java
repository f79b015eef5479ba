/*
 * Lists every stored movement heart-rate record in the shared history list screen and opens the
 * statistics screen for a tapped entry. The base class drives this screen through createAdapter,
 * getTitleText and onItemClicked.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.MovementHeartRateModel;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.TrainingHistoryAdapter;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;

import java.util.List;

/**
 * 手环运动数据历史记录页
 * <p>
 * Band Sport Data History Records
 */

public class BandTrainingHistoryActivity extends BaseListHistoryActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, BandTrainingHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Every record is read from the DAO proxy on the calling thread while the adapter is
        // built.
        List<MovementHeartRate> movementList = new MovementHeartRateDaoProxy().getAll();
        TrainingHistoryAdapter trainingHistoryAdapter = new TrainingHistoryAdapter(this);
        trainingHistoryAdapter.setHistoryData(movementList);
        return trainingHistoryAdapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.movement_record);
    }

    @Override
    protected void onItemClicked(BaseQuickAdapter adapter, int position) {
        // The item at the tapped position is cast to MovementHeartRateModel, so the adapter's data
        // must hold that type or the cast fails.
        MovementHeartRateModel movementHeartRate = (MovementHeartRateModel) adapter.getData().get(position);
        // The target screen gets the record's id, the key it looks the record up by, and a training
        // code converted from the model's type.
        Intent intent = BandTrainingStatisticsActivity.newIntent(this, movementHeartRate.getId(),
                TrainingTypeConvertor.toTrainingCode(movementHeartRate.getType()));
        startActivity(intent);
    }
}

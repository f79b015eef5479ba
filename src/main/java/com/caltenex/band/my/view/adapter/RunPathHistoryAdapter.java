/*
 * Lists recorded GPS runs, showing distance, end date, elapsed time and speed for each. Distance
 * and speed are formatted for the unit system the band provider reports at bind time. The date
 * uses the pattern that TimeFormatUtils returns for the context. Duration comes from the run's
 * start and end dates, so each run needs both set.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.DurationFormatter;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.PaceCalculator;
import com.caltenex.band.my.view.util.SportFormatUtils;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.List;

public class RunPathHistoryAdapter extends BaseQuickAdapter<GpsRun, BaseViewHolder> {

    private Context context;

    public RunPathHistoryAdapter(Context context, @Nullable List<GpsRun> data) {
        super(R.layout.item_run_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GpsRun item) {
        int meters = item.getDistance();
        int unitSystem = BandUnitSystemProvider.getBandUnitSystem();
        SportFormatUtils.getDistanceUnitRes(unitSystem);

        String distance = SportFormatUtils.formatDistance(meters, unitSystem);
        int distanceUnit = SportFormatUtils.getDistanceUnitRes(unitSystem);
        // The unit label is a string resource resolved for the same unit system as the number.
        helper.setText(R.id.tv_run_distance, distance + " " + context.getString(distanceUnit));

        String syncTimeText = TimeFormatUtils.getSyncTimeText(context);
        // The run is labelled by when it ended, not by when it started.
        String date = DateUtils2.format(item.getEndDate(), syncTimeText);
        helper.setText(R.id.tv_run_date, date);

        // Milliseconds are divided down and truncated to whole seconds, so 125400 ms gives 125.
        int duration = (int) ((item.getEndDate().getTime() - item.getStartDate().getTime()) / 1000);
        String durationText = DurationFormatter.formatDuration(duration);
        helper.setText(R.id.tv_run_consuming, durationText);

        // Passes minutes with their fraction. 1800 s gives 30, and 150 s gives 2.5.
        String speedText = PaceCalculator.formatSpeed(meters, duration / 60f, unitSystem);
        helper.setText(R.id.tv_run_speed, speedText);
    }
}

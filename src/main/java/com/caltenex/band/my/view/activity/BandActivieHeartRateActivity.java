package com.caltenex.band.my.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.ActiveHeartRateView;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.presenter.ActiveHeartRatePresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.ActiveHeartRateHistoryAdapter;
import com.caltenex.band.my.view.component.TrainingRangeAnalysisView;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.util.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

/**
 * Heart rate measured on the band: the latest (or a chosen) measurement's average, curve and
 * minutes per zone, a new one as soon as the band ends it, and the list of all of them.
 */
public class BandActivieHeartRateActivity extends BaseActivity implements ActiveHeartRateView {

    private final ActiveHeartRatePresenter presenter = new ActiveHeartRatePresenter();
    private final ActiveHeartRateDaoProxy heartRateDao = new ActiveHeartRateDaoProxy();
    private ActiveHeartRateHistoryAdapter historyAdapter;
    private TextView averageText;
    private TextView dateText;
    private CrpLineChart chart;
    private TrainingRangeAnalysisView zones;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_heart_rate);
        showToolbar(getString(R.string.active_heart_rate));
        averageText = findViewById(R.id.tv_average_heart_rate);
        dateText = findViewById(R.id.tv_measure_date);
        chart = findViewById(R.id.heart_rate_chart);
        zones = findViewById(R.id.heart_rate_range_analysis);
        chart.setup(6);
        chart.setMaxValue(220f);
        historyAdapter = new ActiveHeartRateHistoryAdapter(this, heartRateDao.getAll());
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.loadHeartRate(historyAdapter.getItem(position).getId());
            }
        });
        RecyclerView history = findViewById(R.id.rcv_history_list);
        history.setLayoutManager(new LinearLayoutManager(this));
        history.setAdapter(historyAdapter);
        presenter.attachView(this);
        presenter.loadHeartRate(-1);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /** Light, weight-control, anaerobic, aerobic and maximum minutes. */
    @Override
    public void showHeartRateZones(int... counts) {
        zones.setRangeValues(counts[0], counts[1], counts[3], counts[2], counts[4]);
        historyAdapter.setNewData(heartRateDao.getAll());
    }

    @Override
    public void showHeartRatesByDate(List<Float> values, Date date) {
        chart.showLineData(values, ContextCompat.getDrawable(this, R.drawable.fade_heart_rate_chart),
                ContextCompat.getColor(this, R.color.color_heart_rate), 2f);
    }

    /** The average heart rate. */
    @Override
    public void showAverage(int average) {
        averageText.setText(average + " " + getString(R.string.heart_rate_unit));
    }

    @Override
    public void showMeasureDate(Date date) {
        dateText.setText(DateUtils2.format(date, getString(R.string.month_day_unit_format) + " "
                + TimeFormatUtils.getHourMinuteFormat(this)));
    }
}

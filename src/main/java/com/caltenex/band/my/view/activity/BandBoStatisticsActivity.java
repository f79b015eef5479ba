/*
 * Shows blood oxygen statistics: a seven-bar weekly chart, a segmented bar with the latest value,
 * and the week's date range. onCreate sets up the toolbar, segments and chart, attaches the
 * presenter and asks it to load the record whose id came in the statistics_id extra. The presenter
 * answers through showWeekAverages, showLatestOxygen and showWeekDates. It is started in onResume,
 * stopped in onPause and detached in onDestroy. Back, including the toolbar's home arrow, opens
 * the main page and finishes this one instead of returning to the previous screen.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.BloodOxygenView;
import com.caltenex.band.my.chartbind.BloodOxygenSegmentBinder;
import com.caltenex.band.my.presenter.BloodOxygenPresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;
import com.caltenex.band.my.view.component.chart.formatter.PercentFormatter;
import com.caltenex.band.my.view.component.chart.marker.BaseMarkerView;
import com.caltenex.band.my.view.component.chart.marker.OnceHeartRtaeMarkerView;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.Date;
import java.util.List;

/**
 * 血氧统计
 */
public class BandBoStatisticsActivity extends BaseActivity implements BloodOxygenView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bo_bar_chart)
    CrpBarChart boBarChart;
    @BindView(R.id.bo_segment_bar)
    SegmentedBarView boSegmentBar;
    @BindView(R.id.tv_bo)
    TextView tvBo;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;

    /**
     * segmentPresenter defines the segments and moves the indicator; statisticsPresenter supplies
     * the data through the BloodOxygenView callbacks.
     */
    private BloodOxygenSegmentBinder segmentPresenter = new BloodOxygenSegmentBinder();
    private BloodOxygenPresenter statisticsPresenter = new BloodOxygenPresenter();

    /**
     * Without the extra the id is -1, as when the page is opened with createBaseIntent.
     */
    private void loadStatisticsFromIntent() {
        long id = getIntent().getLongExtra("statistics_id", -1);
        statisticsPresenter.loadBloodOxygen(id);
    }

    public static Intent createBaseIntent(Context context) {
        return new Intent(context, BandBoStatisticsActivity.class);
    }

    public static Intent createIntent(Context context, long id) {
        Intent intent = createBaseIntent(context);
        intent.putExtra("statistics_id", id);
        return intent;
    }

    /**
     * Seven bar slots; the right axis runs from 0 to 100 with five labels shown as percentages,
     * and touch is enabled so tapping a bar shows the marker set below.
     */
    private void setupChart() {
        boBarChart.setup(7);
        boBarChart.setMaxValue(105f);
        boBarChart.setXAxisValueFormatter(new ChartXAxisFormatter(this));
        boBarChart.setXAxisTextColor(R.color.white);
        boBarChart.setDrawValueAboveBar(true);
        boBarChart.setXAxisLineColor(R.color.white);
        boBarChart.setXAxisLineWidth(1);

        int lineColor = ContextCompat.getColor(this, R.color.white);
        boBarChart.setupAxisRight(0f, 100f, 5, lineColor, false);
        boBarChart.getAxisRight().setValueFormatter(new PercentFormatter());

        boBarChart.setTouchEnabled(true);

        int markerColor = ContextCompat.getColor(this, R.color.color_heart_rate);
        BaseMarkerView boRtaeMarkerView = new OnceHeartRtaeMarkerView(this, markerColor);
        boBarChart.setMarkerView(boRtaeMarkerView);
        boRtaeMarkerView.setMarkerViewColor(Color.WHITE);
    }

    private void openHistory() {
        startActivity(BandBoHistoryActivity.createIntent(this));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        toolbar.setTitle(R.string.my_blood_oxygen);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bo_statistics);
        ButterKnife.bind(this);

        // Attached before loading starts so the presenter's callbacks have a view to reach; the
        // chart is also set up before loading, so incoming data draws into a configured chart.
        statisticsPresenter.attachView(this);

        setupToolbar();
        segmentPresenter.setupSegments(this, boSegmentBar);

        setupChart();
        loadStatisticsFromIntent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        // The item uses a custom action view, whose own clicks do not reach onOptionsItemSelected,
        // so the listener forwards them there.
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with attachView in onCreate.
        statisticsPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow calls onBackPressedSupport, which here opens the main page.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressedSupport();
                break;
            case R.id.menu_band_data_history:
                openHistory();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with onStart in onResume, so the presenter is stopped whenever the page is paused.
        statisticsPresenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        statisticsPresenter.onStart();
    }

    @Override
    public void showWeekAverages(List<Float> boList) {
        int barColor = ContextCompat.getColor(this, R.color.white);
        // A single-entry gradient array gives every bar one plain colour.
        int[] barGradientColor = {
                barColor,
        };
        boBarChart.showBarData(true, barGradientColor, barColor, 0.4f, boList);
    }

    @Override
    public void showLatestOxygen(int bo) {
        // The same value sets both the number and the indicator position on the segmented bar.
        tvBo.setText(String.valueOf(bo));
        segmentPresenter.setIndicatorValue(boSegmentBar, bo);
    }

    @Override
    public void showWeekDates(Date startDate, Date endDate) {
        // Both ends use the localized month-day-year pattern and are joined as "start - end".
        String dateFormat = getString(R.string.month_day_year_format);
        String startText = DateUtils2.format(startDate, dateFormat);
        String endText = DateUtils2.format(endDate, dateFormat);

        tvWeekDate.setText(startText + " - " + endText);
    }

    @Override
    public void onBackPressedSupport() {
        // Starts the main page and finishes this one in place of the default back behaviour, so
        // both hardware back and the toolbar home arrow land there.
        startActivity(MainActivity.createIntent(this));
        finish();
    }
}

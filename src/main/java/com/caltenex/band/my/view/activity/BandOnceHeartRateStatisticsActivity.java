/*
 * Shows one single heart-rate measurement: its value, its zone on an age-scaled segmented bar, a
 * bar chart, the measurement time and the week it falls in. onCreate binds the views, attaches
 * itself to the OnceHeartRatePresenter and configures the toolbar, segment bar and chart. It then
 * asks the presenter to query the record whose id came in the intent. The presenter answers
 * through the HeartRateView callbacks showHeartRateValue, showHeartRateSeries and
 * showHeartRateDate. The presenter is paused, resumed and destroyed along with the activity, and
 * back navigation opens MainActivity instead of returning to the previous screen.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.caltenex.band.my.contract.HeartRateView;
import com.caltenex.band.my.chartbind.HeartRateZoneBinder;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.presenter.OnceHeartRatePresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;
import com.caltenex.band.my.view.component.chart.formatter.NumberFormatter;
import com.caltenex.band.my.view.component.chart.marker.BaseMarkerView;
import com.caltenex.band.my.view.component.chart.marker.OnceHeartRtaeMarkerView;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.ChartDataUtils;
import com.caltenex.band.my.view.util.DateRangeUtils;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BandOnceHeartRateStatisticsActivity extends BaseActivity implements HeartRateView {

    @BindView(R.id.heart_rate_bar_chart)
    CrpBarChart heartRateBarChart;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.tv_hr_measure_time)
    TextView tvHrMeasureTime;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.heart_rate_segment_bar)
    SegmentedBarView heartRateSegmentBar;

    /**
     * Both collaborators are created in the constructor, so they exist before onCreate uses them.
     */
    private HeartRateZoneBinder segmentBarPresenter;
    private OnceHeartRatePresenter heartRatePresenter;

    public BandOnceHeartRateStatisticsActivity() {
        segmentBarPresenter = new HeartRateZoneBinder();
        heartRatePresenter = new OnceHeartRatePresenter();
        setImmersiveStatusBar(false);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BandOnceHeartRateStatisticsActivity.class);
    }

    /**
     * The id travels as a long extra under "once_heart_rate_id", the same key getOnceHeartRateId
     * reads back.
     */
    public static Intent createIntentWithId(Context context, long id) {
        Intent intent = createIntent(context);
        intent.putExtra("once_heart_rate_id", id);
        return intent;
    }

    private long getOnceHeartRateId() {
        // An intent built with plain createIntent has no id, so the presenter then receives -1
        // unchanged.
        return getIntent().getLongExtra("once_heart_rate_id", -1);
    }

    private void loadHeartRateData() {
        heartRatePresenter.queryOnceHeartRate(getOnceHeartRateId());
    }

    private void setupSegmentBar() {
        // The zone boundaries come from the user's age, so the bar is built once at creation;
        // showHeartRateValue later only moves its indicator.
        float[] chartValues = ChartDataUtils.getChartValues(UserAgeProvider.getUserAge());
        segmentBarPresenter.setupSegments(this, heartRateSegmentBar, chartValues);
    }

    private void setupBarChart() {
        heartRateBarChart.setup(7);

        // A fixed maximum of 200 keeps the bars on the same scale whatever the series contains.
        heartRateBarChart.setMaxValue(200f);
        heartRateBarChart.setXAxisTextColor(R.color.white);
        heartRateBarChart.setDrawValueAboveBar(true);
        heartRateBarChart.setXAxisLineColor(R.color.white);
        heartRateBarChart.setXAxisLineWidth(1);
        heartRateBarChart.setAxisLabelCount(5, true);
    }

    private void openHistory() {
        startActivity(BandOnceHeartRateHistoryActivity.createIntent(this));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // The action bar's own title is hidden, so the text shown comes from the toolbar setup
        // that follows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        toolbar.setTitle(R.string.my_heart_rate);
    }

    @Override
    public void showHeartRateValue(int heartRateValue) {
        tvHeartRateValue.setText(String.valueOf(heartRateValue));
        segmentBarPresenter.setIndicatorValue(heartRateSegmentBar, heartRateValue);
    }

    /**
     * Both the system back press and the toolbar home button (via onOptionsItemSelected) open
     * MainActivity and finish this screen.
     */
    @Override
    public void onBackPressedSupport() {
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public void showHeartRateSeries(List<Float> heartRates) {
        // Formatter and marker are set on each delivery of the series, before showBarData draws
        // it.
        ChartXAxisFormatter xAxisFormatter = new ChartXAxisFormatter(this);
        heartRateBarChart.setXAxisValueFormatter(xAxisFormatter);

        int valueHighlightColor = ContextCompat.getColor(this, R.color.white);
        int barColor = ContextCompat.getColor(this, R.color.color_heart_rate);
        heartRateBarChart.setTouchEnabled(true);
        int colorRes = ContextCompat.getColor(this, R.color.color_heart_rate);
        BaseMarkerView markerView = new OnceHeartRtaeMarkerView(this, -1);
        markerView.setMarkerViewColor(colorRes);
        heartRateBarChart.setMarkerView(markerView);

        heartRateBarChart.getAxisRight().setValueFormatter(new NumberFormatter());

        // The series is handed to the chart as delivered; white is used as the value highlight
        // colour and color_heart_rate for the bars.
        heartRateBarChart.showBarData(true, new int[]{valueHighlightColor},
                barColor, 0.4f, heartRates);

        heartRateBarChart.highlightValue(0f, -1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_once_heart_rate_statistics);
        // Binding must come before the setup calls below, which all use the bound view fields.
        ButterKnife.bind(this);

        // The view is attached before loadHeartRateData, so the presenter has a target for its
        // callbacks.
        heartRatePresenter.setView(this);

        setupToolbar();
        setupSegmentBar();
        setupBarChart();
        loadHeartRateData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.history_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        // An action view handles its own clicks, so this forwards them to onOptionsItemSelected to
        // reach the history case.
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
        heartRatePresenter.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // The superclass is called after every case, including the ones handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        heartRatePresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        heartRatePresenter.resume();
    }

    @Override
    public void showHeartRateDate(Date date) {
        String syncTimeText = DateUtils2.format(date, TimeFormatUtils.getSyncTimeText(this));
        tvHrMeasureTime.setText(syncTimeText);

        // startDate is captured before the calendar is mutated, because the same Calendar instance
        // is then moved to Saturday to get endDate.
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date startDate = calendar.getTime();

        // last day of the same week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        Date endDate = calendar.getTime();
        String title = DateRangeUtils.formatDateRange(BandOnceHeartRateStatisticsActivity.this, startDate, endDate);

        tvWeekDate.setText(title);
    }
}

/*
 * Shows one night's sleep for the date passed in the intent, or for today when no date was passed.
 * onCreate prepares the charts and fills the awake minutes itself from SleepDaoProxy. It then
 * attaches SleepPresenter and asks it to load the date; the presenter answers through the
 * SleepView callbacks below. The goal callback sets the progress bar's maximum and the deep/light
 * callback sets its progress, both in minutes. The menu opens the calendar history or the
 * day/week/month pages for the same date, and Back always goes to the main screen.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.SleepQualityBinder;
import com.caltenex.band.my.contract.SleepView;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.presenter.SleepPresenter;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.fragment.statistics.sleep.SleepDayStatisticsFragment;
import com.caltenex.band.my.view.fragment.statistics.sleep.SleepMonthStatisticsFragment;
import com.caltenex.band.my.view.fragment.statistics.sleep.SleepWeekStatisticsFragment;
import com.caltenex.band.my.view.util.DateRangeUtils;
import com.caltenex.band.my.view.util.SleepDataUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A night's sleep: total, deep, light and awake times against the goal, its score, the week's
 * scores and the last 7 nights; the history calendar and the day, week and month pages open from
 * the menu.
 */
public class BandSleepStatisticsActivity extends BaseActivity implements SleepView {

    /**
     * The intent key for the Date being shown; it is written by newIntent and read by
     * getStatisticsDate.
     */
    private static final String EXTRA_DATE = "statistics_date";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.sleep_line_chart)
    CrpLineChart sleepLineChart;
    @BindView(R.id.tv_sleep_time_hour)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_sleep_time_minute)
    TextView tvSleepTimeMinute;
    @BindView(R.id.ll_effective_activity_time)
    LinearLayout llEffectiveActivityTime;
    @BindView(R.id.tv_sleep_awake)
    TextView tvSleepAwake;
    @BindView(R.id.tv_sleep_light)
    TextView tvSleepLight;
    @BindView(R.id.tv_sleep_restful)
    TextView tvSleepRestful;
    @BindView(R.id.sleep_degree_view)
    LinearLayout sleepDegreeView;
    @BindView(R.id.pb_sleep_time)
    ProgressBar pbSleepTime;
    @BindView(R.id.tv_min_sleep_time)
    TextView tvMinSleepTime;
    @BindView(R.id.tv_max_sleep_time)
    TextView tvMaxSleepTime;
    @BindView(R.id.tv_sleep_quality)
    TextView tvSleepQuality;
    @BindView(R.id.sleep_quality_slider_bar)
    SegmentedBarView sleepQualitySliderBar;
    @BindView(R.id.last_7day_sleep_trend_chart)
    CrpBarChart last7daySleepTrendChart;
    @BindView(R.id.rl_last_week_sleep_trend)
    LinearLayout rlLastWeekSleepTrend;

    /**
     * Lives as long as this activity: it is attached in onCreate and detached in onDestroy, so its
     * results stop reaching the views after destroy.
     */
    private final SleepPresenter presenter = new SleepPresenter();

    public static Intent newIntent(Context context, Date date) {
        return new Intent(context, BandSleepStatisticsActivity.class).putExtra(EXTRA_DATE, date);
    }

    /**
     * Each call without an extra builds a new Date, so every call falls back to the current time.
     */
    private Date getStatisticsDate() {
        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);
        return date == null ? new Date() : date;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_statistics);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.sleep));
        sleepLineChart.setup(7);
        // Scores are drawn on a 0 to 100 scale.
        sleepLineChart.setMaxValue(100f);
        last7daySleepTrendChart.setup(7);
        // The quality bar gets its segments here, before showSleepQuality sets a score on it.
        new SleepQualityBinder().setupSegments(this, sleepQualitySliderBar);
        // The progress bar's lower label is fixed at 0; the upper one comes from showSleepGoal.
        tvMinSleepTime.setText("0");
        Sleep sleep = SleepDaoProxy.getInstance().getSleep(getStatisticsDate());
        // Awake minutes come straight from the stored Sleep record rather than from the presenter;
        // a date with no record shows 0.
        tvSleepAwake.setText(String.valueOf(sleep == null ? 0 : SleepDataUtils.getSoberMinutes(sleep)));
        // The view is attached before loading, so the presenter's callbacks have a target.
        presenter.attachView(this);
        presenter.loadSleepData(getStatisticsDate());
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps late presenter results from touching views that
        // are being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        final MenuItem item = menu.findItem(R.id.menu_band_data_history);
        // An item with a custom action view does not reach onOptionsItemSelected when tapped, so
        // the click is forwarded by hand.
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(item);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_band_data_history) {
            // The history calendar opens on the same date this screen shows.
            startActivity(BaseCalendarHistoryActivity.newIntent(this, BandSleepHistoryActivity.class, getStatisticsDate()));
            return true;
        }
        if (item.getItemId() == R.id.menu_statistics_pages) {
            // The pages screen gets the title and the three fragment classes for the day, week and
            // month tabs, all for this date.
            startActivity(StatisticsPagesActivity.newIntent(this, R.string.sleep, getStatisticsDate(),
                    SleepDayStatisticsFragment.class, SleepWeekStatisticsFragment.class, SleepMonthStatisticsFragment.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressedSupport() {
        // Back always opens the main screen and closes this one, whatever screen came before.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    /** The last 7 nights (minutes), the chart's top at maxMinutes. */
    @Override
    public void showSleepTimes(List<Float> minutes, Date date, int maxMinutes) {
        // The bars are drawn in hours: 450 minutes becomes a bar of 7.5.
        List<Float> hours = new ArrayList<>();
        for (Float value : minutes) {
            hours.add(value / 60f);
        }
        // The top is converted the same way, so maxMinutes 600 puts the chart's top at 10 hours.
        last7daySleepTrendChart.setMaxValue(maxMinutes / 60f);
        int color = ContextCompat.getColor(this, R.color.color_sleep_deep);
        // One deep-sleep colour is used for every bar, at 0.6 bar width.
        last7daySleepTrendChart.showBarData(false, new int[]{color}, color, 0.6f, hours);
    }

    /** The week's scores (-2 for a night without one). */
    @Override
    public void showSleepScores(List<Float> scores) {
        sleepLineChart.showLineData(scores, ContextCompat.getDrawable(this, R.drawable.fade_heart_rate_chart),
                ContextCompat.getColor(this, R.color.color_sleep_light), 2f);
    }

    @Override
    public void showSleepQuality(int score) {
        tvSleepQuality.setText(String.valueOf(score));
        sleepQualitySliderBar.setValue(score);
    }

    @Override
    public void showWeekDates(Date startTime, Date endTime) {
        tvWeekDate.setText(DateRangeUtils.formatDateRange(this, startTime, endTime));
    }

    /** Deep and light minutes; their sum is the night's sleep. */
    @Override
    public void showDeepAndLightSleep(int deep, int light) {
        // The total is split into hour and minute fields: deep 120 plus light 300 gives 420
        // minutes.
        TextFormatter.setHoursAndMinutes(tvSleepTimeHour, tvSleepTimeMinute, deep + light);
        tvSleepRestful.setText(String.valueOf(deep));
        tvSleepLight.setText(String.valueOf(light));
        // Progress is in minutes to match the maximum set by showSleepGoal; 420 of a 480-minute
        // goal fills 7/8 of the bar.
        pbSleepTime.setProgress(deep + light);
    }

    /** The goal in hours. */
    @Override
    public void showSleepGoal(float goalHours) {
        tvMaxSleepTime.setText(String.valueOf(goalHours));
        // The goal is turned into whole minutes: 8 hours becomes 480 and 7.5 hours becomes 450.
        pbSleepTime.setMax(Math.round(goalHours * 60));
    }
}

/*
 * Shows step statistics for one date: a bar chart, the day's step, distance, calorie and
 * activity-time figures, and a horizontal strip of daily entries. The date arrives as an intent
 * extra. onCreate binds the views, gives StepDataPresenter this activity as its StepView, sets up
 * the toolbar, icons, chart and strip, and then requests that date's data. The presenter answers
 * through the show* callbacks, which only write to views. A tap on a strip entry requests data for
 * that entry's date, while the menu opens history or the day/week/month pages for the launch date.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.StepView;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.presenter.StepDataPresenter;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.adapter.LastWeekActivityStandardAdapter;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;
import com.caltenex.band.my.view.component.chart.formatter.ZeroDecimalFormatter;
import com.caltenex.band.my.view.component.chart.marker.BaseMarkerView;
import com.caltenex.band.my.view.component.chart.marker.OnceHeartRtaeMarkerView;
import com.caltenex.band.my.view.fragment.statistics.step.StepDayStatisticsFragement;
import com.caltenex.band.my.view.fragment.statistics.step.StepMonthStatisticsFragment;
import com.caltenex.band.my.view.fragment.statistics.step.StepWeekStatisticsFragment;
import com.caltenex.band.my.view.util.CalorieUnitUtils;
import com.caltenex.band.my.view.util.DateRangeUtils;

import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.List;

/**
 * 步数数据统计
 */
public class BandStepStatisticsActivity extends BaseActivity implements StepView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.steps_bar_chart)
    CrpBarChart stepsBarChart;
    @BindView(R.id.tv_today_steps)
    TextView tvTodaySteps;
    @BindView(R.id.tv_steps_unit)
    TextView tvStepsUnit;
    @BindView(R.id.iv_activity_distance)
    ImageView ivActivityDistance;
    @BindView(R.id.tv_activity_distance)
    TextView tvActivityDistance;
    @BindView(R.id.tv_activity_distance_unit)
    TextView tvActivityDistanceUnit;
    @BindView(R.id.iv_activity_calorie)
    ImageView ivActivityCalorie;
    @BindView(R.id.tv_activity_calorie)
    TextView tvActivityCalorie;
    @BindView(R.id.tv_activity_calorie_unit)
    TextView tvActivityCalorieUnit;
    @BindView(R.id.iv_activity_time)
    ImageView ivActivityTime;
    @BindView(R.id.tv_activity_time_hour)
    TextView tvActivityTimeHour;
    @BindView(R.id.tv_activity_time_hour_unit)
    TextView tvActivityTimeHourUnit;
    @BindView(R.id.tv_activity_time_minute)
    TextView tvActivityTimeMinute;
    @BindView(R.id.tv_activity_time_minute_unit)
    TextView tvActivityTimeMinuteUnit;
    @BindView(R.id.tv_effective_time_hour)
    TextView tvEffectiveTimeHour;
    @BindView(R.id.tv_effective_time_minute)
    TextView tvEffectiveTimeMinute;
    @BindView(R.id.ll_effective_activity_time)
    LinearLayout llEffectiveActivityTime;
    @BindView(R.id.rcv_last_week_activity_standard)
    RecyclerView rcvLastWeekActivityStandard;

    /**
     * Created together with the activity, and given this activity as its view in onCreate before
     * any data is requested.
     */
    private StepDataPresenter presenter = new StepDataPresenter();

    /**
     * The date is stored as a Serializable extra under the same key that getStatisticsDate reads
     * back, so the two keys must stay identical.
     */
    public static Intent newIntent(Context context, Date date) {

        Intent intent = new Intent(context, BandStepStatisticsActivity.class);
        intent.putExtra("statistics_date", date);
        return intent;
    }

    /**
     * Its setWeekData receives the daily values in showStepRecords, and its getDate turns a tapped
     * position back into a date.
     */
    private LastWeekActivityStandardAdapter stepsAdapter = new LastWeekActivityStandardAdapter();

    @BindView(R.id.tv_current_effective_time_hour)
    TextView tvCurrentEffectiveTimeHour;
    @BindView(R.id.tv_current_effective_time_minute)
    TextView tvCurrentEffectiveTimeMinute;

    /**
     * Always reads the launch intent, not the last tapped entry, so history and the statistics
     * pages open with the launch date. It gives null if the activity was started without the
     * extra.
     */
    private Date getStatisticsDate() {
        return (Date) getIntent().getSerializableExtra("statistics_date");
    }

    /**
     * Only forwards to the presenter; results reach the screen through the show* callbacks, not as
     * a return value.
     */
    private void loadStatistics(Date date) {
        presenter.requestStepData(date);
    }

    /**
     * Sets up the chart once, for seven bars, before any data arrives; showStepList later supplies
     * only the values and colours.
     */
    private void setupStepsChart() {
        stepsBarChart.setup(7);

        stepsBarChart.setMaxValue(10000.1f);
        stepsBarChart.setXAxisValueFormatter(new ChartXAxisFormatter(this));
        stepsBarChart.setXAxisTextColor(R.color.white);
        stepsBarChart.setDrawValueAboveBar(true);
        stepsBarChart.setXAxisLineColor(R.color.white);
        stepsBarChart.setXAxisLineWidth(2);

        stepsBarChart.setAxisLabelCount(5, true);
        stepsBarChart.getAxisRight().setValueFormatter(new ZeroDecimalFormatter());

        stepsBarChart.setTouchEnabled(true);

        // Uses the same colour resource that showStepList passes for the bars, so the marker
        // matches them.
        int markViewColor = ContextCompat.getColor(this, R.color.color_steps_item_bg_start);
        BaseMarkerView markerView = new OnceHeartRtaeMarkerView(this, -1);
        stepsBarChart.setMarkerView(markerView);
        markerView.setMarkerViewColor(markViewColor);
    }

    /**
     * Lays the entries out left to right. A tap reloads statistics for that entry's date but
     * leaves the intent's date unchanged.
     */
    private void setupLastWeekList() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvLastWeekActivityStandard.setLayoutManager(linearLayoutManager);
        rcvLastWeekActivityStandard.setAdapter(stepsAdapter);
        stepsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener receives the base adapter type, so the type is checked before the
                // cast that reaches getDate. The local name shadows the field.
                if (adapter instanceof LastWeekActivityStandardAdapter) {
                    LastWeekActivityStandardAdapter stepsAdapter =
                            (LastWeekActivityStandardAdapter) adapter;
                    Date date = stepsAdapter.getDate(position);

                    loadStatistics(date);
                }
            }
        });
    }

    /**
     * Opens BandStepHistoryActivity through the shared calendar-history intent builder, passing
     * the launch date.
     */
    private void openHistory() {
        startActivity(BaseCalendarHistoryActivity.newIntent(this,
                BandStepHistoryActivity.class, getStatisticsDate()));
    }

    /**
     * The action bar's own title is hidden once the toolbar becomes the action bar. The navigation
     * icon set here is what sends the android.R.id.home item handled in onOptionsItemSelected.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        toolbar.setTitle(R.string.my_steps);
    }

    private void setupActivityIcons() {
        ivActivityDistance.setImageResource(R.drawable.ic_data_km_w);
        ivActivityCalorie.setImageResource(R.drawable.ic_data_kcal_w);
        ivActivityTime.setImageResource(R.drawable.ic_data_time_w);
    }

    /**
     * Splits a minute count into hours and the remaining minutes and writes the same pair to both
     * pairs of views; for example, 135 minutes shows as 2 and 15.
     */
    @Override
    public void showEffectiveTime(int minutes) {
        String hour = String.valueOf(minutes / 60);
        String min = String.valueOf(minutes % 60);
        tvEffectiveTimeHour.setText(hour);
        tvEffectiveTimeMinute.setText(min);
        tvCurrentEffectiveTimeHour.setText(hour);
        tvCurrentEffectiveTimeMinute.setText(min);
    }

    @Override
    public void showStepRange(Date startDate, Date endDate) {
        String dateRange = DateRangeUtils.formatDateRange(BandStepStatisticsActivity.this,
                startDate, endDate);
        tvWeekDate.setText(dateRange);
    }

    /**
     * Hands the values and date to the strip, then scrolls so that the given position falls near
     * the end of a seven-entry page rather than at its start.
     */
    @Override
    public void showStepRecords(List<Float> weeklySteps, Date date, int scrollToPosition) {
        stepsAdapter.setWeekData(weeklySteps, date);

        // The scroll target is seven entries before scrollToPosition, clamped at zero: 10 scrolls
        // to 3, while 4 gives -3 and scrolls to 0.
        int weekNumber = 7;
        int lastPageStartPos = scrollToPosition - weekNumber;
        if (lastPageStartPos < 0) {
            lastPageStartPos = 0;
        }

        Logger.d("scrollToPosition: " + lastPageStartPos);
        rcvLastWeekActivityStandard.scrollToPosition(lastPageStartPos);
    }

    /**
     * Back always starts MainActivity and finishes this screen instead of returning to the
     * previous one; the toolbar's home item takes the same path.
     */
    @Override
    public void onBackPressedSupport() {
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before ButterKnife.bind looks the views up,
        // and the presenter must have its view before loadStatistics can lead to any show*
        // callback.
        setContentView(R.layout.activity_step_statistics);
        ButterKnife.bind(this);
        presenter.setView(this);

        setupToolbar();
        setupActivityIcons();
        setupStepsChart();
        setupLastWeekList();

        Date statisticsDate = getStatisticsDate();
        loadStatistics(statisticsDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        View actionView = menuItem.getActionView();
        // Tapping an item that has a custom action view does not reach onOptionsItemSelected by
        // itself, so the click is forwarded by hand.
        actionView.setOnClickListener(new View.OnClickListener() {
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressedSupport();
                break;
            }
            case R.id.menu_band_data_history: {
                openHistory();
                break;
            }
            case R.id.menu_statistics_pages: {
                startActivity(StatisticsPagesActivity.newIntent(this, R.string.my_steps, getStatisticsDate(),
                        StepDayStatisticsFragement.class, StepWeekStatisticsFragment.class, StepMonthStatisticsFragment.class));
                break;
            }
            default: {
                break;
            }
        }
        // Reached for every item, handled or not, so the result is always the one from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Fills the day summary from one Step record, and a null record shows zeros. The unit labels
     * are set first from the band's unit system, so they match the numbers written below.
     */
    @Override
    public void showStepItem(Step step) {
        int unitSystem = BandUnitSystemProvider.getBandUnitSystem();
        TextFormatter.setValueText(tvActivityDistanceUnit, unitSystem);

        int caloryUnitRes = CalorieUnitUtils.getCalorieUnitRes(unitSystem);
        tvActivityCalorieUnit.setText(caloryUnitRes);

        int steps = 0;
        float calory = 0;
        int distance = 0;
        Integer time = 0;
        if (step != null) {
            steps = step.getSteps();
            // The distance is cut to a whole number, so 1234.9 shows as 1234.
            distance = step.getDistance().intValue();
            calory = step.getCalory();
            time = step.getTime();
        }

        TextFormatter.setGroupedNumber(tvTodaySteps, steps);
        TextFormatter.setUnitValue(tvActivityDistance, distance);
        TextFormatter.setDecimalValue(tvActivityCalorie, calory);
        // ActivityTimeCalculator derives the activity time from the step count and the stored
        // time. The result is cast to int before it is split into hours and minutes.
        int effectiveTime = (int) ActivityTimeCalculator.calculateActivityTime(steps, time);
        TextFormatter.setHoursAndMinutes(tvActivityTimeHour, tvActivityTimeMinute, effectiveTime);
    }

    /**
     * Redraws the bars in list order, with white value text and the marker colour, and calls
     * highlightValue(0, -1) after every refresh.
     */
    @Override
    public void showStepList(List<Float> entries) {
        int valueTextColor = ContextCompat.getColor(this, R.color.white);
        int markViewColor = ContextCompat.getColor(this, R.color.color_steps_item_bg_start);
        stepsBarChart.showBarData(true, new int[]{valueTextColor},
                markViewColor, 0.4f, entries);
        stepsBarChart.highlightValue(0, -1);
    }
}

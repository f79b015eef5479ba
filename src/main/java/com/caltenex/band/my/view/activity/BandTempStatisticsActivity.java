/*
 * Shows the band's temperature readings: the latest single reading with its place on a colored
 * segmented scale, a day chart of readings, average, lowest and highest values, and a 7-point
 * trend chart. onCreate binds the views, attaches the presenter and fills the labels that don't
 * depend on data, then asks the presenter to load the record whose id came in the intent. The
 * presenter answers through the TemperatureView show methods, which fill in the values. Values are
 * converted to Fahrenheit here when the isFahrenheit flag is set, and unit labels come from the
 * same flag. The presenter is started on resume, stopped on pause and detached on destroy.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.chartbind.SegmentedBarBinder;
import com.caltenex.band.my.chartbind.TemperatureChartBinder;
import com.caltenex.band.my.contract.TemperatureView;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.presenter.TemperaturePresenter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.FloatListFormatter;
import com.caltenex.band.my.view.component.chart.marker.MeasureDateMarkerView;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.SegmentedBarStyle;
import com.caltenex.band.my.view.util.TemperatureUtils;
import com.caltenex.band.my.view.util.TextViewUtils;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 手环测温统计界面。
 * Band temperature statistics screen.
 */
public class BandTempStatisticsActivity extends BaseActivity implements TemperatureView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_sync_date)
    TextView tvSyncDate;
    @BindView(R.id.tv_date_first_part)
    TextView tvDateFirstPart;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvDateFirstPartUnit;
    @BindView(R.id.tv_date_second_part)
    TextView tvDateSecondPart;
    @BindView(R.id.tv_date_second_part_unit)
    TextView tvDateSecondPartUnit;

    @BindView(R.id.temp_segmentedbar)
    SegmentedBarView tempSegmentedbar;

    @BindView(R.id.tv_today_date)
    TextView tvTodayDate;
    @BindView(R.id.tv_average_temp)
    TextView tvAverageTemp;
    @BindView(R.id.tv_average_temp_unit)
    TextView tvAverageTempUnit;
    @BindView(R.id.tv_highest_temperature)
    TextView tvHighestTemperature;
    @BindView(R.id.tv_highest_temperature_unit)
    TextView tvHighestTemperatureUnit;
    @BindView(R.id.tv_lowest_temperature)
    TextView tvLowestTemperature;
    @BindView(R.id.tv_lowest_temperature_unit)
    TextView tvLowestTemperatureUnit;
    @BindView(R.id.temp_chart)
    CrpBarChart tempChart;
    @BindView(R.id.tv_start_measure_time)
    TextView tvStartMeasureTime;
    @BindView(R.id.tv_stop_measure_time)
    TextView tvStopMeasureTime;

    @BindView(R.id.tv_normal_temperature)
    TextView tvNormalTemperature;
    @BindView(R.id.tv_fever_grade)
    TextView tvFeverGrade;
    @BindView(R.id.tv_last_7_times_name)
    TextView tvLast7TimesName;

    @BindView(R.id.last_7_times_trend_chart)
    CrpBarChart last7DaysTrendChart;
    @BindView(R.id.ll_last_7_times)
    LinearLayout llLast7Times;


    @BindView(R.id.tv_temp_normal)
    TextView tvTempNormal;
    @BindView(R.id.tv_temp_moderate_fever)
    TextView tvTempModerateFever;
    @BindView(R.id.tv_temp_high_fever)
    TextView tvTempHighFever;

    /**
     * Loads temperature data and calls back into the show methods; it is attached in onCreate and
     * detached in onDestroy.
     */
    private TemperaturePresenter presenter = new TemperaturePresenter();
    /**
     * One instance does both jobs: initTempViews uses it to build the segments and showOnceTemp
     * uses it to move the indicator on that same bar.
     */
    private SegmentedBarBinder segmentedBarHelper = new SegmentedBarBinder();

    /**
     * Read once when the instance is constructed, so a unit change made while this screen exists
     * is only seen by a new instance; every conversion and unit label here depends on this one
     * value.
     */
    private boolean isFahrenheit = BandWeatherTempSystemProvider.isFahrenheit();

    public static Intent createIntent(Context context) {
        return new Intent(context, BandTempStatisticsActivity.class);
    }

    /**
     * Stores the record id under the same statistics_id key that onCreate reads back; createIntent
     * leaves it out.
     */
    public static Intent getIntentWithId(Context context, long onceTempId) {
        Intent intent = new Intent(context, BandTempStatisticsActivity.class);
        intent.putExtra("statistics_id", onceTempId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_statistics);

        // Views must be bound before the presenter is attached, because the show methods it calls
        // write straight into these fields.
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Labels and units are set before the load request so that data callbacks only have to
        // overwrite the value texts.
        initToolbar();
        initTempViews();
        // Defaults to -1 when the intent has no id, as with createIntent.
        long onceTempId = getIntent().getLongExtra("statistics_id", -1L);
        presenter.loadOnceTemp(onceTempId);
    }

    /**
     * Fills everything that doesn't depend on loaded data: white text colors, the start and end
     * times of the day chart, unit labels, the segmented scale and the normal and fever reference
     * texts. Only one value is shown at the top, so the second value slot and its unit are hidden.
     */
    private void initTempViews() {
        tvDataType.setText(R.string.last_record_temperature);
        tvDateFirstPart.setTextColor(Color.WHITE);
        tvDateFirstPartUnit.setTextColor(Color.WHITE);
        tvDateSecondPart.setTextColor(Color.WHITE);
        tvDateSecondPartUnit.setTextColor(Color.WHITE);

        tvTempNormal.setTextColor(Color.WHITE);
        tvTempModerateFever.setTextColor(Color.WHITE);
        tvTempHighFever.setTextColor(Color.WHITE);

        initMeasureTime();
        initUnitTexts();
        tvDateSecondPart.setVisibility(View.GONE);
        tvDateSecondPartUnit.setVisibility(View.GONE);

        // Segment boundaries and colors come from SegmentedBarStyle as two parallel arrays.
        float[] segmentValues = SegmentedBarStyle.getSegmentValues();
        int[] segmentColors = SegmentedBarStyle.getSegmentColors(this);
        tempSegmentedbar.setValueSignColor(Color.WHITE);
        segmentedBarHelper.setupSegments(tempSegmentedbar, segmentValues, segmentColors);

        tvNormalTemperature.setText(TemperatureUtils.getNormalTemperatureText(this, isFahrenheit));
        tvFeverGrade.setText(TemperatureUtils.getFeverGradeText(this, isFahrenheit));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);

        toolbar.setSubtitle(R.string.temperature);
        toolbar.setSubtitleTextColor(Color.WHITE);
    }

    /**
     * Labels the two ends of the day chart as hour 0 and hour 24, which matches the 1440-minute
     * spread used in showTemperatureList.
     */
    private void initMeasureTime() {
        String startMeasureTime = PeriodTimeFormatter.formatTime(this, 0, 0);
        String stopMeasureTime = PeriodTimeFormatter.formatTime(this, 24, 0);
        tvStartMeasureTime.setText(startMeasureTime);
        tvStopMeasureTime.setText(stopMeasureTime);
    }

    /**
     * Each value view's unit label is taken from the same flag that decides conversion, so numbers
     * and units agree.
     */
    private void initUnitTexts() {
        if (isFahrenheit) {
            tvDateFirstPartUnit.setText(R.string.fahrenheit_unit);
            tvAverageTempUnit.setText(R.string.fahrenheit_unit);
            tvHighestTemperatureUnit.setText(R.string.fahrenheit_unit);
            tvLowestTemperatureUnit.setText(R.string.fahrenheit_unit);
        } else {
            tvDateFirstPartUnit.setText(R.string.celsius_unit);
            tvAverageTempUnit.setText(R.string.celsius_unit);
            tvHighestTemperatureUnit.setText(R.string.celsius_unit);
            tvLowestTemperatureUnit.setText(R.string.celsius_unit);
        }
    }

    /**
     * Starts a measurement through the presenter; the click arrives through the binding's
     * debounced listener.
     */
    @OnClick(R.id.btn_measure_once_temp)
    public void onStartMeasureClicked() {
        presenter.startMeasuring();
    }

    @Override
    public void showTemperatureRange(List<Float> temperatures, Date[] dateArray) {
        if (temperatures == null || temperatures.isEmpty()) {
            return;
        }

        llLast7Times.setVisibility(View.VISIBLE);
        tvLast7TimesName.setText(R.string.last_7_days_average_temperature);
        tvLast7TimesName.setGravity(Gravity.START | Gravity.CENTER);

        // Converted before the formatter is built, so the axis labels and the bars use the unit
        // that is shown.
        temperatures = TemperatureUtils.convertTemperatures(temperatures, isFahrenheit);

        last7DaysTrendChart.setup(7);
        last7DaysTrendChart.getXAxis().setAxisLineColor(Color.WHITE);
        // The chart's maximum is the fever threshold in the shown unit.
        last7DaysTrendChart.setMaxValue(TemperatureUtils.getFeverThreshold(isFahrenheit));
        last7DaysTrendChart.setXAxisValueFormatter(new FloatListFormatter(temperatures));

        int monthTrendChartBasicColor = ContextCompat.getColor(this, R.color.color_temperature);
        int[] monthTrendChartLoadingColor = new int[]{monthTrendChartBasicColor};
        last7DaysTrendChart.showBarData(false, monthTrendChartLoadingColor, monthTrendChartBasicColor, 0.4F, temperatures);

        String dateFormat = getString(R.string.year_month_day_format);
        // The marker is given dateArray and the year-month-day pattern so it can show a
        // measurement date, drawn in the bar color.
        MeasureDateMarkerView view = new MeasureDateMarkerView(this, dateArray, dateFormat, monthTrendChartBasicColor);
        last7DaysTrendChart.setMarkerView(view);
    }

    @Override
    public void showTemperatureValues(float averageValue, float lowestValue, float highestValue) {
        if (averageValue <= 0) {
            return;
        }

        if (isFahrenheit) {
            averageValue = TemperatureUtils.toFahrenheit(averageValue);
            lowestValue = TemperatureUtils.toFahrenheit(lowestValue);
            highestValue = TemperatureUtils.toFahrenheit(highestValue);
        }

        tvAverageTemp.setText(DecimalFormatUtils.formatOneDecimal(averageValue));
        tvLowestTemperature.setText(DecimalFormatUtils.formatOneDecimal(lowestValue));
        tvHighestTemperature.setText(DecimalFormatUtils.formatOneDecimal(highestValue));
    }

    @Override
    public void showOnceTemp(OnceTemp onceTemp) {
        float todayTemperature = 0.0f;
        Date todayDate = new Date();
        if (onceTemp != null) {
            todayDate = onceTemp.getDate();
            todayTemperature = onceTemp.getTemp();
        }

        String dataSyncTime = TimeFormatUtils.getSyncTimeText(this);
        // showTemperatureDate also writes tvSyncDate, so whichever of the two runs last decides
        // its text.
        TextViewUtils.setDateText(tvSyncDate, todayDate, dataSyncTime);

        String todayTemperatureText = getString(R.string.data_blank);
        if (0 < todayTemperature) {
            if (isFahrenheit) {
                todayTemperature = TemperatureUtils.toFahrenheit(todayTemperature);
            }
            todayTemperatureText = DecimalFormatUtils.formatOneDecimal(todayTemperature);
            // The indicator gets the value after conversion, the same number that is shown in the
            // text.
            segmentedBarHelper.setIndicatorValue(tempSegmentedbar, todayTemperature);
        }
        tvDateFirstPart.setText(todayTemperatureText);
    }

    @Override
    public void showTemperatureList(List<Float> temperatures) {
        List<Float> values = TemperatureUtils.convertTemperatures(temperatures, isFahrenheit);
        TemperatureChartBinder chartBinder = new TemperatureChartBinder(this, tempChart);
        chartBinder.setupChart(isFahrenheit);
        chartBinder.bindValues(values, isFahrenheit);
        // minutes of a day spread over the values
        int xMaxValue = 1440 / values.size();
        // Integer division sets the width: 48 values give 30 minutes each, 7 values give 205. The
        // same width is passed for both marker arguments.
        chartBinder.showMarker(xMaxValue, xMaxValue);
    }


    @Override
    public void showTemperatureDate(Date temperatureDate) {
        String dateFormat = getString(R.string.today_date_format);
        TextViewUtils.setDateText(tvSyncDate, temperatureDate, dateFormat);
        TextViewUtils.setDateText(tvTodayDate, temperatureDate, dateFormat);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onBackPressedSupport() {
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        // The history item has a custom action view, which takes clicks itself; forwarding them to
        // onOptionsItemSelected keeps one handling path.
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
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressedSupport();
                break;
            case R.id.menu_band_data_history:
                startActivity(BandTempHistoryActivity.newIntent(this));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}

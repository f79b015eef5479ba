/*
 * Shows a single temperature record with its statistics. onLazyInitView first prepares fixed
 * labels, unit labels and the segmented bar, then asks the TemperaturePresenter to load the record
 * whose id is stored under "statistics_id". The presenter reports back through the TemperatureView
 * methods, which fill the dates, the current reading, the day chart, the seven-entry trend chart
 * and the average, lowest and highest values. The fahrenheit flag chooses every unit label and
 * each conversion. The presenter is attached in onCreateView, started and stopped with resume and
 * pause, and detached in onDestroyView.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.chartbind.SegmentedBarBinder;
import com.caltenex.band.my.chartbind.TemperatureChartBinder;
import com.caltenex.band.my.contract.TemperatureView;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.presenter.TemperaturePresenter;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.FloatListFormatter;
import com.caltenex.band.my.view.component.chart.marker.MeasureDateMarkerView;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.SegmentedBarStyle;
import com.caltenex.band.my.view.util.TemperatureUtils;
import com.caltenex.band.my.view.util.TextViewUtils;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;

public class BandOnceTempStatisticsFragment extends BaseFragement implements TemperatureView {

    @BindView(R.id.tv_average_temp)
    TextView tvAverageTemp;
    @BindView(R.id.tv_date_first_part)
    TextView tvDateFirstPart;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvDateFirstPartUnit;
    @BindView(R.id.tv_date_second_part)
    TextView tvDateSecondPart;
    @BindView(R.id.tv_date_second_part_unit)
    TextView tvDateSecondPartUnit;
    @BindView(R.id.tv_today_date)
    TextView tvTodayDate;
    @BindView(R.id.tv_sync_date)
    TextView tvSyncDate;
    @BindView(R.id.temp_chart)
    CrpBarChart tempChart;
    @BindView(R.id.btn_measure_once_temp)
    Button btnMeasureOnceTemp;
    @BindView(R.id.temp_segmentedbar)
    SegmentedBarView tempSegmentedbar;
    @BindView(R.id.tv_normal_temperature)
    TextView tvNormalTemperature;
    @BindView(R.id.tv_fever_grade)
    TextView tvFeverGrade;
    @BindView(R.id.ll_last_7_times)
    LinearLayout llLast7Times;
    @BindView(R.id.last_7_times_trend_chart)
    CrpBarChart last7DaysTrendChart;
    @BindView(R.id.tv_lowest_temperature)
    TextView tvLowestTemperature;
    @BindView(R.id.tv_highest_temperature)
    TextView tvHighestTemperature;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_last_7_times_name)
    TextView tvLast7TimesName;
    @BindView(R.id.tv_lowest_temperature_unit)
    TextView tvLowestTemperatureUnit;
    @BindView(R.id.tv_highest_temperature_unit)
    TextView tvHighestTemperatureUnit;
    @BindView(R.id.tv_average_temp_unit)
    TextView tvAverageTempUnit;
    @BindView(R.id.tv_start_measure_time)
    TextView tvStartMeasureTime;
    @BindView(R.id.tv_stop_measure_time)
    TextView tvStopMeasureTime;

    Unbinder unbinder;
    private TemperaturePresenter presenter = new TemperaturePresenter();
    /**
     * The same binder lays out the segments in setupViews and later moves the indicator in
     * showOnceTemp.
     */
    private SegmentedBarBinder segmentedBarHelper = new SegmentedBarBinder();
    /**
     * This is read once when the fragment is constructed, so a unit change made while the fragment
     * lives takes effect only after it is recreated.
     */
    private boolean fahrenheit = BandWeatherTempSystemProvider.isFahrenheit();

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views are prepared before the load request, so presenter callbacks find the units and
        // segments already in place.
        setupViews();
        requestStatistics();
    }

    private void requestStatistics() {
        // getLong returns 0 when the key is absent, so a fragment created without it asks for id
        // 0.
        long statisticsId = getArguments().getLong("statistics_id");
        presenter.loadOnceTemp(statisticsId);
    }

    private void setupViews() {
        tvDataType.setText(R.string.last_record_temperature);

        int color = ContextCompat.getColor(getContext(), R.color.color_temperature);
        tvDateFirstPart.setTextColor(color);
        setMeasureTimeRange();
        setTempUnits();

        // Only the first date part carries a value on this screen, so the second part and its unit
        // are hidden.
        tvDateSecondPart.setVisibility(View.GONE);
        tvDateSecondPartUnit.setVisibility(View.GONE);

        float[] tempValues = SegmentedBarStyle.getSegmentValues();
        int[] colors = SegmentedBarStyle.getSegmentColors(getContext());
        segmentedBarHelper.setupSegments(tempSegmentedbar, tempValues, colors);

        tvNormalTemperature.setText(TemperatureUtils.getNormalTemperatureText(getContext(), fahrenheit));
        tvFeverGrade.setText(TemperatureUtils.getFeverGradeText(getContext(), fahrenheit));
    }

    private void setMeasureTimeRange() {
        // The start and stop labels span a whole day, from hour 0 minute 0 to hour 24 minute 0.
        String minTime = PeriodTimeFormatter.formatTime(getContext(), 0, 0);
        String maxTime = PeriodTimeFormatter.formatTime(getContext(), 24, 0);
        tvStartMeasureTime.setText(minTime);
        tvStopMeasureTime.setText(maxTime);
    }

    private void setTempUnits() {
        if (fahrenheit) {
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

    @Override
    public void showTemperatureDate(Date date) {
        String formatText = getString(R.string.today_date_format);
        // Both labels get the same format here; showOnceTemp writes tvSyncDate again with the
        // sync-time format.
        TextViewUtils.setDateText(tvSyncDate, date, formatText);
        TextViewUtils.setDateText(tvTodayDate, date, formatText);
    }

    @Override
    public void showTemperatureList(List<Float> temperatureList) {
        List<Float> tempList = TemperatureUtils.convertTemperatures(temperatureList, fahrenheit);

        TemperatureChartBinder chartHelper = new TemperatureChartBinder(getContext(), tempChart);
        chartHelper.setupChart(fahrenheit);
        chartHelper.bindValues(tempList, fahrenheit);

        // minutes of a day covered by each value
        int type = 1440 / tempList.size();
        chartHelper.showMarker(type, type);
    }

    @Override
    public void showOnceTemp(OnceTemp onceTemp) {
        // With no record the date falls back to now and temp stays 0, which the check below treats
        // as having no value.
        Date date = new Date();
        float temp = 0;
        if (onceTemp != null) {
            date = onceTemp.getDate();
            temp = onceTemp.getTemp();
        }

        String syncTimeText = TimeFormatUtils.getSyncTimeText(getContext());
        TextViewUtils.setDateText(tvSyncDate, date, syncTimeText);

        String tempText = getContext().getString(R.string.data_blank);
        // Only a positive reading is converted, formatted to one decimal and placed on the bar.
        // Zero or a negative value leaves the blank placeholder and does not move the indicator.
        if (0 < temp) {
            if (fahrenheit) {
                temp = TemperatureUtils.toFahrenheit(temp);
            }
            tempText = DecimalFormatUtils.formatOneDecimal(temp);
            segmentedBarHelper.setIndicatorValue(tempSegmentedbar, temp);
        }
        tvDateFirstPart.setText(tempText);
    }

    @Override
    public void showTemperatureRange(List<Float> temperatureList, Date[] dates) {
        // For null or empty input, the trend row and its chart are left untouched.
        if (temperatureList == null || temperatureList.isEmpty()) {
            return;
        }
        llLast7Times.setVisibility(View.VISIBLE);
        tvLast7TimesName.setText(R.string.last_7_days_average_temperature);
        tvLast7TimesName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        List<Float> tempList = TemperatureUtils.convertTemperatures(temperatureList, fahrenheit);

        // The chart is set up for 7 entries, and its top is the fever threshold in the unit
        // currently shown.
        last7DaysTrendChart.setup(7);
        last7DaysTrendChart.setMaxValue(TemperatureUtils.getFeverThreshold(fahrenheit));
        FloatListFormatter formatter = new FloatListFormatter(tempList);
        last7DaysTrendChart.setXAxisValueFormatter(formatter);
        int color = ContextCompat.getColor(getContext(), R.color.color_temperature);
        int[] colors = new int[]{
                color
        };
        last7DaysTrendChart.showBarData(false, colors, color, 0.4f, tempList);
        String dateFormat = getString(R.string.year_month_day_format);
        // The marker takes the dates passed in, formatted with year_month_day_format, so each
        // bar's marker can show its date.
        MeasureDateMarkerView markerView = new MeasureDateMarkerView(getContext(), dates, dateFormat, color);
        last7DaysTrendChart.setMarkerView(markerView);
    }

    @Override
    public void showTemperatureValues(float average, float lowest, float highest) {
        // A non-positive average counts as no data, so all three labels keep their previous text.
        // Lowest and highest are not checked on their own.
        if (average <= 0) {
            return;
        }

        // All three values are converted together so the labels share one unit with their unit
        // labels from setTempUnits.
        if (fahrenheit) {
            average = TemperatureUtils.toFahrenheit(average);
            lowest = TemperatureUtils.toFahrenheit(lowest);
            highest = TemperatureUtils.toFahrenheit(highest);
        }

        tvAverageTemp.setText(DecimalFormatUtils.formatOneDecimal(average));
        tvLowestTemperature.setText(DecimalFormatUtils.formatOneDecimal(lowest));
        tvHighestTemperature.setText(DecimalFormatUtils.formatOneDecimal(highest));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_once_temp_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is attached after binding, so its callbacks can reach bound views. It is
        // detached in onDestroyView after unbinding.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's stop and start are tied to pause and resume, not to the fragment's own
        // onStop and onStart.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @OnClick(R.id.btn_measure_once_temp)
    public void onStartMeasureClicked() {
        // The button only forwards the request; no view changes here.
        presenter.startMeasuring();
    }
}

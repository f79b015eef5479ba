/*
 * Shows one day's all-day temperature readings. The fragment attaches itself to a
 * TemperaturePresenter when its view is created, sets the labels and units when the page is first
 * shown, then asks the presenter to load the day stored in the arguments. The presenter answers
 * through the TemperatureView callbacks: the reading list draws the day curve, the summary values
 * fill the average, highest and lowest, and the range list fills the seven-day trend. Readings
 * arrive in Celsius and are converted for display when the band uses Fahrenheit. The presenter is
 * detached when the view is destroyed.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.chartbind.TemperatureChartBinder;
import com.caltenex.band.my.contract.TemperatureView;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.presenter.TemperaturePresenter;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.FloatListFormatter;
import com.caltenex.band.my.view.component.chart.marker.MeasureDateMarkerView;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.TemperatureUtils;
import com.caltenex.band.my.view.util.TextViewUtils;

import java.util.Date;
import java.util.List;

/**
 * A day of timing (all-day) temperature: the day's curve, its average, highest and lowest, and the
 * last seven days' averages.
 */
public class BandTimingTempStatistticsFragment extends BaseFragement implements TemperatureView {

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

    /**
     * Set in onCreateView and released in onDestroyView, after which the bound views are no longer
     * usable.
     */
    private Unbinder unbinder;
    private TemperaturePresenter presenter = new TemperaturePresenter();
    /**
     * Read once, when the fragment is constructed, so a unit change shows only on a new fragment.
     * Every conversion and unit label below uses this one value, so numbers and units always
     * agree.
     */
    private boolean fahrenheit = BandWeatherTempSystemProvider.isFahrenheit();

    /**
     * Stores the day as epoch milliseconds under "date". onLazyInitView reads it back and falls
     * back to the current time if the key is absent.
     */
    public static BandTimingTempStatistticsFragment newInstance(Date date) {
        BandTimingTempStatistticsFragment fragment = new BandTimingTempStatistticsFragment();
        Bundle args = new Bundle();
        args.putLong("date", date.getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_temp_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Attached when the view is created, so the presenter already has its view before
        // onLazyInitView starts the load.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tvDataType.setText(R.string.temperature_data);
        tvDateFirstPart.setTextColor(ContextCompat.getColor(getContext(), R.color.color_temperature));
        // The headline uses only its first value and unit pair, for the day's average, so the
        // second pair is hidden.
        tvDateSecondPart.setVisibility(View.GONE);
        tvDateSecondPartUnit.setVisibility(View.GONE);
        // The same unit string labels the average, highest and lowest values.
        int unit = fahrenheit ? R.string.fahrenheit_unit : R.string.celsius_unit;
        tvDateFirstPartUnit.setText(unit);
        tvHighestTemperatureUnit.setText(unit);
        tvLowestTemperatureUnit.setText(unit);
        // The curve spans the whole day, so the axis ends read from 0:00 to 24:00.
        tvStartMeasureTime.setText(PeriodTimeFormatter.formatTime(getContext(), 0, 0));
        tvStopMeasureTime.setText(PeriodTimeFormatter.formatTime(getContext(), 24, 0));
        tvNormalTemperature.setText(TemperatureUtils.getNormalTemperatureText(getContext(), fahrenheit));
        tvFeverGrade.setText(TemperatureUtils.getFeverGradeText(getContext(), fahrenheit));
        // Loading waits until the page is first shown. The presenter replies through the show...
        // callbacks below.
        presenter.loadTemp(new Date(getArguments().getLong("date", System.currentTimeMillis())));
    }

    @Override
    public void showTemperatureList(List<Float> temperatureList) {
        // A converted copy is used for drawing, so the incoming list stays in Celsius.
        List<Float> tempList = TemperatureUtils.convertTemperatures(temperatureList, fahrenheit);
        // A new binder is made for each call, and setupChart runs before the values are bound.
        TemperatureChartBinder chartBinder = new TemperatureChartBinder(getContext(), tempChart);
        chartBinder.setupChart(fahrenheit);
        chartBinder.bindValues(tempList, fahrenheit);
        // Each reading gets an equal share of the day's 1440 minutes, with integer division. For
        // example, 48 readings give 30 minutes, 96 give 15, and 50 give 28. The result is passed
        // as both marker arguments.
        int minutes = 1440 / tempList.size();
        chartBinder.showMarker(minutes, minutes);
    }

    @Override
    public void showTemperatureDate(Date date) {
        TextViewUtils.setDateText(tvSyncDate, date, getString(R.string.today_date_format));
    }

    @Override
    public void showTemperatureValues(float average, float lowest, float highest) {
        // An average of zero or below leaves all three labels as they were, and no conversion is
        // done.
        if (average <= 0) {
            return;
        }
        // The three values are converted together, so each matches the unit set in onLazyInitView.
        if (fahrenheit) {
            average = TemperatureUtils.toFahrenheit(average);
            highest = TemperatureUtils.toFahrenheit(highest);
            lowest = TemperatureUtils.toFahrenheit(lowest);
        }
        tvDateFirstPart.setText(DecimalFormatUtils.formatOneDecimal(average));
        tvHighestTemperature.setText(DecimalFormatUtils.formatOneDecimal(highest));
        tvLowestTemperature.setText(DecimalFormatUtils.formatOneDecimal(lowest));
    }

    @Override
    public void showTemperatureRange(List<Float> temperatureList, Date[] dates) {
        // The seven-day section becomes visible only once the presenter sends range data.
        llLast7Times.setVisibility(View.VISIBLE);
        tvLast7TimesName.setText(R.string.last_7_days_average_temperature);
        List<Float> tempList = TemperatureUtils.convertTemperatures(temperatureList, fahrenheit);
        // Seven bars, one per day's average.
        last7DaysTrendChart.setup(7);
        // The top of the scale is the fever threshold, given in the display unit.
        last7DaysTrendChart.setMaxValue(TemperatureUtils.getFeverThreshold(fahrenheit));
        last7DaysTrendChart.setXAxisValueFormatter(new FloatListFormatter(tempList));
        int color = ContextCompat.getColor(getContext(), R.color.color_temperature);
        // All bars share one colour, at a bar width of 0.4.
        last7DaysTrendChart.showBarData(false, new int[]{color}, color, 0.4f, tempList);
        // The dates array goes to the marker, which shows a date in the year-month-day pattern for
        // the picked bar.
        last7DaysTrendChart.setMarkerView(new MeasureDateMarkerView(getContext(), dates,
                getString(R.string.year_month_day_format), color));
    }

    /** A single reading belongs to the single-temperature screen, not to the day's curve. */
    @Override
    public void showOnceTemp(OnceTemp onceTemp) {
    }

    @Override
    public void onDestroyView() {
        // Super runs first. Then the bindings are released and the presenter is detached.
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }
}

/*
 * Takes a day as milliseconds in the arguments and, on lazy init, sets up the header for a single
 * percentage value, then fills two parts. showDay loads that day's record through the DAO proxy,
 * parses its JSON array of readings, shows the stored average with the highest and lowest non-zero
 * reading, and binds the curve. showLast7Days loads the averages of the seven days ending on that
 * day into a bar chart.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.BloodOxygenChartBinder;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.model.db.TimingBloodOxygen;
import com.caltenex.band.my.model.db.proxy.TimingBloodOxygenDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.FloatListFormatter;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.TextViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A day of timing (all-day) blood oxygen: the day's curve, its average, highest and lowest, and
 * the last seven days' averages.
 */
public class BandTimerBloodOxygenStatistticsFragment extends BaseFragement {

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
    @BindView(R.id.tv_max_bo)
    TextView tvMaxBo;
    @BindView(R.id.tv_min_bo)
    TextView tvMinBo;
    @BindView(R.id.blood_oxygen_chart)
    CrpBarChart bloodOxygenChart;
    @BindView(R.id.tv_start_measure_time)
    TextView tvStartMeasureTime;
    @BindView(R.id.tv_stop_measure_time)
    TextView tvStopMeasureTime;
    @BindView(R.id.tv_last_7_times_name)
    TextView tvLast7TimesName;
    @BindView(R.id.last_7_times_trend_chart)
    CrpBarChart last7TimesTrendChart;

    private Unbinder unbinder;
    /**
     * One proxy serves both the day's record and the seven-day lookups.
     */
    private TimingBloodOxygenDaoProxy daoProxy = new TimingBloodOxygenDaoProxy();

    public static BandTimerBloodOxygenStatistticsFragment newInstance(Date date) {
        BandTimerBloodOxygenStatistticsFragment fragment = new BandTimerBloodOxygenStatistticsFragment();
        Bundle args = new Bundle();
        // Stored as epoch milliseconds so that the date can travel in a Bundle.
        args.putLong("date", date.getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_blood_oxygen_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tvDataType.setText(R.string.continuous_blood_oxygen);
        tvDateFirstPart.setTextColor(ContextCompat.getColor(getContext(), R.color.color_blood_oxygen));
        tvDateFirstPartUnit.setText(R.string.percent_unit);
        // Only one value is shown, so the second value and its unit are hidden.
        tvDateSecondPart.setVisibility(View.GONE);
        tvDateSecondPartUnit.setVisibility(View.GONE);
        // The start and end labels are set once, whatever data the day has.
        tvStartMeasureTime.setText(PeriodTimeFormatter.formatTime(getContext(), 0, 0));
        tvStopMeasureTime.setText(PeriodTimeFormatter.formatTime(getContext(), 24, 0));
        // Falls back to now when no date was passed.
        Date date = new Date(getArguments().getLong("date", System.currentTimeMillis()));
        showDay(date);
        showLast7Days(date);
    }

    private void showDay(Date date) {
        TextViewUtils.setDateText(tvSyncDate, date, getString(R.string.today_date_format));
        TimingBloodOxygen bloodOxygen = daoProxy.get(date);
        // A missing record and an empty string both give null, which ends in the blank text.
        List<Float> values = bloodOxygen == null ? null : parse(bloodOxygen.getBloodOxygen());
        if (values == null || values.isEmpty()) {
            tvDateFirstPart.setText(R.string.data_blank);
            // Returning early leaves the max, min and chart views as the layout set them.
            return;
        }
        // max starts at 0 and min at Float.MAX_VALUE so that the first non-zero reading sets both.
        float max = 0;
        float min = Float.MAX_VALUE;
        for (float value : values) {
            // 0 marks a slot without a reading
            if (value > 0) {
                max = Math.max(max, value);
                min = Math.min(min, value);
            }
        }
        // The average shown is the record's stored one, not one computed from the list.
        tvDateFirstPart.setText(DecimalFormatUtils.formatOneDecimal(bloodOxygen.getAverage()));
        tvMaxBo.setText(DecimalFormatUtils.formatOneDecimal(max));
        // All-zero readings leave max at 0 and min at Float.MAX_VALUE, so both show 0; for 0, 96,
        // 98, 0 they show 98 and 96.
        tvMinBo.setText(DecimalFormatUtils.formatOneDecimal(max > 0 ? min : 0));
        // A new binder sets up the chart and then receives the full list, zeros included.
        BloodOxygenChartBinder binder = new BloodOxygenChartBinder(getContext(), bloodOxygenChart);
        binder.setupChart();
        binder.bindValues(values);
    }

    /** Seven bars, the oldest day first and the given day last; days without data stay 0. */
    private void showLast7Days(Date date) {
        tvLast7TimesName.setText(R.string.average_blood_oxygen);
        List<Float> averages = new ArrayList<>();
        // i runs from 6 down to 0, so the day six days back is added first and the given day last.
        for (int i = 6; i >= 0; i--) {
            TimingBloodOxygen bloodOxygen = daoProxy.get(DateUtils2.addDays(date, -i));
            averages.add(bloodOxygen == null || bloodOxygen.getAverage() == null ? 0f : bloodOxygen.getAverage());
        }
        last7TimesTrendChart.setup(7);
        // The scale is fixed at 100, matching values in percent.
        last7TimesTrendChart.setMaxValue(100f);
        // The x-axis labels are formatted from the same averages list.
        last7TimesTrendChart.setXAxisValueFormatter(new FloatListFormatter(averages));
        int color = ContextCompat.getColor(getContext(), R.color.color_blood_oxygen);
        last7TimesTrendChart.showBarData(false, new int[]{color}, color, 0.4f, averages);
    }

    private List<Float> parse(String values) {
        // Null or empty text gives null; otherwise the text is parsed as a JSON array of floats.
        return TextUtils.isEmpty(values) ? null : JsonUtils.parseArray(values, Float[].class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has run.
        unbinder.unbind();
    }
}

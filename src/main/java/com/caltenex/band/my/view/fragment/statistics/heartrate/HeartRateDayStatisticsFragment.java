/*
 * Shows one day's heart rate as a line chart with a draggable handle. Dragging shows the value and
 * time of the point under the handle, and three seconds after release the day's average and date
 * return. onCreateView binds the views and attaches the fragment to a HeartRateDayLoader.
 * onLazyInitView colours the chart background and asks the loader to load the Date from the
 * arguments. The handle listener, the restore timer and updateChartSelection share lastIndex,
 * averageHr and statisticsDate, so showStatisticsDate must run before any drag.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.HeartRateDayView;
import com.caltenex.band.my.chart.heartrate.HeartRateDayLoader;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.DayAxisTimeView;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

import com.orhanobut.logger.Logger;
import com.github.mikephil.charting.highlight.Highlight;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HeartRateDayStatisticsFragment extends BaseFragement implements HeartRateDayView {

    @BindView(R.id.tv_average_hr)
    TextView tvAverageHr;
    @BindView(R.id.tv_statistics_date)
    TextView tvStatisticsDate;
    @BindView(R.id.tv_hr_type)
    TextView tvHrType;
    @BindView(R.id.ll_statistics_date)
    LinearLayout llStatisticsDate;
    @BindView(R.id.heart_rate_chart)
    CrpLineChart heartRateChart;
    Unbinder unbinder;
    @BindView(R.id.hr_handle_view)
    HandleView hrHandleView;
    @BindView(R.id.rl_heart_rate_chart)
    RelativeLayout rlHeartRateChart;
    @BindView(R.id.day_axis_time_view)
    DayAxisTimeView dayAxisTimeView;

    /**
     * Index of the point last shown. At -1 the next drag always updates the labels, and the
     * restore timer sets it back to -1.
     */
    private int lastIndex = -1;
    /**
     * Minutes per data point. It stays 5 until showHeartRatesByDate derives it from the data size.
     */
    private int intervalMinutes = 5;
    private HeartRateDayLoader presenter;
    /**
     * Kept so the timer can restore the average after a drag has overwritten the text.
     */
    private int averageHr;
    /**
     * Pending restore timer. It is disposed when the handle is pressed and when the view is
     * destroyed.
     */
    private Disposable timerDisposable;
    /**
     * Set by showStatisticsDate. showIndexTime needs it to be non-null.
     */
    private Date statisticsDate;

    public HeartRateDayStatisticsFragment() {
        presenter = new HeartRateDayLoader();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.heart_rate_line_chart_view, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter.setView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is disposed before unbind so its callback cannot write to views that unbind is
        // about to null.
        disposeTimer();
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        setChartBackground();
        requestDateData();
    }

    private void requestDateData() {
        Date statisticsDate = getStatisticsDate();
        presenter.load(statisticsDate);
    }

    private Date getStatisticsDate() {
        return (Date) getArguments().getSerializable("statistics_date");
    }

    private void setChartBackground() {
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.color_heart_rate);
        rlHeartRateChart.setBackgroundColor(backgroundColor);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showHeartRatesByDate(List<Float> data, Date date) {
        // The handle only gets its listener once data arrives, so drags before then do nothing.
        setupHandleView();
        // intervalMinutes uses integer division. 288 points give 5 minutes, but 100 points give
        // 14, so index 99 maps to 1386 minutes, which is 23:06. An empty list throws
        // ArithmeticException.
        configureAxis();

        // the day's 1440 minutes are spread evenly over the data points
        intervalMinutes = (1440 / data.size());

        heartRateChart.setVisibility(View.VISIBLE);
        heartRateChart.setup(data.size());
        heartRateChart.setXAxisLineColor(R.color.white);
        heartRateChart.setXAxisLineWidth(1);
        heartRateChart.setXAxisTextColor(R.color.white);
        heartRateChart.hideXAxisGridLines();
        heartRateChart.animateChart();
        // The y maximum is fixed at 220 whatever the data holds.
        heartRateChart.setMaxValue(220.0F);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_training_statistics_heart_rate_chart);
        int lineColor = ContextCompat.getColor(getContext(), R.color.white);
        heartRateChart.showLineData(data, drawable, lineColor, 3.0F);
    }

    @Override
    public void showAverageHeartRate(int averageHr) {
        this.averageHr = averageHr;
        updateAverageText(averageHr);
    }

    // after 3 seconds the average value and the day are shown again
    private void startTimer() {
        // The single emission is delivered on the main thread, so the callback can update the
        // views.
        timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // no point is selected any more, so the next drag shows its point again
                        lastIndex = -1;
                        updateAverageText(averageHr);
                        showStatisticsDate(statisticsDate);
                        showHrType(R.string.training_average_hr);
                    }
                });
    }

    private void updateAverageText(int averageHr) {
        tvAverageHr.setText(String.valueOf(averageHr));
    }

    private void showHrType(int hrTypeResId) {
        // The format argument is an empty string, the same as in the base fragment.
        String hrType = getString(hrTypeResId, "");
        tvHrType.setText(hrType);
    }

    @Override
    public void showStatisticsDate(Date date) {
        // Stored for the restore timer and for showIndexTime.
        this.statisticsDate = date;

        llStatisticsDate.setVisibility(View.VISIBLE);

        showDate(date, R.string.year_month_day_format);
        showHrType(R.string.training_average_hr);
    }

    private void showDate(Date date, int format) {
        String dateText = DateUtils2.format(date, getString(format));
        tvStatisticsDate.setText(dateText);
    }

    private void configureAxis() {
        dayAxisTimeView.setVisibility(View.VISIBLE);
        dayAxisTimeView.setTextColor(R.color.white);
    }

    private void setupHandleView() {
        hrHandleView.setHandleView(R.drawable.handle_hr);
        hrHandleView.setHandleLine(R.drawable.line_handle_training);
        hrHandleView.setOnHandleDrawChangeListener(new HandleView.OnHandleDrawChangeListener() {
            @Override
            public void onHandlePress() {
                // Cancels a pending restore so it cannot overwrite the values of the new drag.
                disposeTimer();
            }

            @Override
            public void onHandleDraw(int start, int end) {
                moveHandleView(start);
                updateChartSelection(start, end);
            }

            @Override
            public void onHandleRelease() {
                // Each release schedules a new restore.
                startTimer();
            }
        });
    }

    private void disposeTimer() {
        // Null until the first release has started a timer.
        if (timerDisposable == null) {
            return;
        }

        timerDisposable.dispose();
    }

    private void updateChartSelection(int start, int end) {
        // Unlike the bar chart fragment, the midpoint is used as the touch point without a 5 dp
        // shift.
        int center = (start + end) / 2;
        Highlight entry = heartRateChart.getHighlightByTouchPoint(center, 1.0F);
        int x = (int) entry.getX();
        if (x == lastIndex) {
            return;
        }

        int heartRate = (int) entry.getY();

        // The point value reuses the average text view, but the averageHr field is left unchanged
        // so the timer can restore it.
        updateAverageText(heartRate);
        showIndexTime(x);

        lastIndex = x;
    }

    private void moveHandleView(int start) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hrHandleView
                .getLayoutParams();
        layoutParams.setMarginStart(start);
        hrHandleView.setLayoutParams(layoutParams);
    }

    private void showIndexTime(int index) {
        Logger.d("index: " + index);
        Logger.d("intervalMinutes: " + intervalMinutes);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.statisticsDate);
        // Minutes beyond 59 roll over into hours because the default Calendar is lenient. Index 30
        // at 5 minutes gives 150 minutes, shown as 02:30.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, index * intervalMinutes);
        showDate(calendar.getTime(), R.string.hour_minute_format);
        // Switches the type label to the per-point text, and the timer later switches it back.
        showHrType(R.string.training_hr);
    }
}

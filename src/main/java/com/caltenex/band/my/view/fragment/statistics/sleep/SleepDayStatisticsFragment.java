/*
 * Shows one night of sleep. A SleepDayLoader lives as long as the fragment. It is pointed at the
 * fragment in onCreateView and asked to load the arguments' date when the page first appears. It
 * reports back through SegmentView with the date, the sleep segments, the start and end times, the
 * total minutes, or a cleared state. Dragging the handle looks up the segment under the handle's
 * midpoint and replaces the start and end labels with that segment's times. The loader's view is
 * cleared when the view is destroyed.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chart.sleep.SleepDayLoader;
import com.caltenex.band.my.contract.SegmentView;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.segmentedview.SegmentedView;
import com.caltenex.band.my.view.component.segmentedview.SleepSegment;
import com.caltenex.band.my.view.fragment.base.BaseStatisticsFragment;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * A night: its total, when it began and ended, and its parts as blocks; dragging the handle shows
 * the part under it.
 */
public class SleepDayStatisticsFragment extends BaseStatisticsFragment implements SegmentView {

    /**
     * Key that onLazyInitView reads, holding epoch milliseconds.
     */
    public static final String ARG_DATE = "date";

    @BindView(R.id.tv_heart_rate_value)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_sleep_time_minute)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_statistics_data)
    LinearLayout llStatisticsData;
    @BindView(R.id.sleep_segmented_view)
    SegmentedView sleepSegmentedView;
    @BindView(R.id.sleep_handle_view)
    HandleView sleepHandleView;
    @BindView(R.id.tv_fall_asleep_time)
    TextView tvFallAsleepTime;
    @BindView(R.id.tv_wake_up_time)
    TextView tvWakeUpTime;
    @BindView(R.id.ll_sleep_state_description)
    LinearLayout llSleepStateDescription;
    Unbinder unbinder;

    /**
     * One loader for the fragment's whole life. Its view is set on each view creation and cleared
     * on each destroy.
     */
    private final SleepDayLoader loader = new SleepDayLoader();

    public static SleepDayStatisticsFragment newInstance(Date date) {
        SleepDayStatisticsFragment fragment = new SleepDayStatisticsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, date.getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_day_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        loader.setView(this);
        sleepHandleView.setHandleView(R.drawable.handle_sleep);
        sleepHandleView.setHandleLine(R.drawable.line_handle_sleep);
        sleepHandleView.setOnHandleDrawChangeListener(new HandleView.OnHandleDrawChangeListener() {
            @Override
            public void onHandlePress() {
            }

            @Override
            public void onHandleDraw(int start, int end) {
                // Looks up the handle's centre: start 100 and end 140 give position 120.0. Where
                // no segment lies there, the labels keep their previous text.
                SleepSegment segment = sleepSegmentedView.getSegmentAt((start + end) / 2f);
                if (segment != null) {
                    // Overwrites the night's start and end labels with the segment's own times,
                    // which stay after the handle is released.
                    tvFallAsleepTime.setText(segment.getStart());
                    tvWakeUpTime.setText(segment.getEnd());
                }
            }

            @Override
            public void onHandleRelease() {
            }
        });
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Missing arguments, or a missing key, fall back to the current time.
        long date = getArguments() == null ? System.currentTimeMillis() : getArguments().getLong(ARG_DATE, System.currentTimeMillis());
        loader.load(new Date(date));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loader.clearView();
        unbinder.unbind();
    }

    @Override
    public void showSegmentDate(Date date) {
        tvDate.setText(DateUtils2.format(date, getString(R.string.year_month_day_format)));
    }

    @Override
    public void showSegmentItems(List<SleepSegment> segments) {
        sleepSegmentedView.setSegments(segments);
    }

    @Override
    public void showSegmentStart(Date date) {
        tvFallAsleepTime.setText(DateUtils2.format(date, TimeFormatUtils.getHourMinuteFormat(getContext())));
    }

    @Override
    public void showSegmentEnd(Date date) {
        tvWakeUpTime.setText(DateUtils2.format(date, TimeFormatUtils.getHourMinuteFormat(getContext())));
    }

    @Override
    public void onSegmentCleared() {
        // An empty night removes the blocks and shows 0 hours 0 minutes. The date and the time
        // labels keep their previous text.
        sleepSegmentedView.setSegments(null);
        tvSleepTimeHour.setText("0");
        tvSleepTimeMinute.setText("0");
    }

    /** The night's total, in minutes. */
    @Override
    public void showSegmentIndex(int minutes) {
        // Integer split: 485 minutes shows as 8 and 5.
        tvSleepTimeHour.setText(String.valueOf(minutes / 60));
        tvSleepTimeMinute.setText(String.valueOf(minutes % 60));
    }
}

package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.HeartRateDataView;
import com.caltenex.band.my.presenter.HeartRatePresenter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.fragment.statistics.heartrate.HeartRateDayStatisticsFragment;
import com.caltenex.band.my.view.fragment.statistics.heartrate.HeartRateMonthStaisticsFragment;
import com.caltenex.band.my.view.fragment.statistics.heartrate.HeartRateWeekStatisticsFragment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The all-day heart rate of a day: pages for the day's curve, the week and the month, and under
 * them the day's average and minutes per zone; the history calendar opens from the menu.
 */
public class Band24HourHeartRateStatisticsActivity extends BaseActivity implements HeartRateDataView {

    private static final String EXTRA_DATE = "statistics_date";
    private static final String EXTRA_TYPE = "item_type";

    private final HeartRatePresenter presenter = new HeartRatePresenter();
    private TextView averageText;
    private TextView zonesText;

    public static Intent newIntent(Context context, Date date, int itemType) {
        return new Intent(context, Band24HourHeartRateStatisticsActivity.class)
                .putExtra(EXTRA_DATE, date).putExtra(EXTRA_TYPE, itemType);
    }

    private Date getStatisticsDate() {
        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);
        return date == null ? new Date() : date;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_24_hour_heart_rate);
        showToolbar(getString(R.string.continuous_heart_rate));
        averageText = findViewById(R.id.tv_heart_rate_average);
        zonesText = findViewById(R.id.tv_heart_rate_zones);
        List<Fragment> pages = Arrays.asList(page(new HeartRateDayStatisticsFragment()),
                page(new HeartRateWeekStatisticsFragment()), page(new HeartRateMonthStaisticsFragment()));
        StatisticsPagesActivity.showPages(this, pages);
        presenter.attachView(this);
        presenter.loadHeartRate(getStatisticsDate());
    }

    private Fragment page(Fragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATE, getStatisticsDate());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        final MenuItem item = menu.findItem(R.id.menu_band_data_history);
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
            startActivity(BaseCalendarHistoryActivity.newIntent(this, BandHeartRateHistoryActivity.class, getStatisticsDate()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Minutes in the light, weight-control, anaerobic, aerobic and maximum zones, as the presenter sends them. */
    @Override
    public void showZoneMinutes(int... zones) {
        StringBuilder text = new StringBuilder();
        for (int minutes : zones) {
            text.append(text.length() == 0 ? "" : " / ").append(minutes);
        }
        zonesText.setText(text);
    }

    /** The 7 days' averages ending with the date; the last one is the day's. */
    @Override
    public void showHeartRateByDate(List<Float> averages, Date date) {
        float average = averages.isEmpty() ? 0f : averages.get(averages.size() - 1);
        averageText.setText(String.format(Locale.getDefault(), "%d %s", Math.round(average), getString(R.string.heart_rate_unit)));
    }

    @Override
    public void showHeartRateList(List<Float> heartRates) {
    }
}

/*
 * Base for the history calendars. Subclasses supply the presenter that loads the completion data
 * and choose which statistics screen a tapped day opens. onCreate builds a seven-column grid and
 * starts the presenter. showCompletionHistory rebuilds the flat list of cells month by month and
 * scrolls to the month named in the intent, and the adapter binds each cell by its type. The cells
 * list and the history model are shared: the adapter reads cells for the layout, and reads history
 * through completionOf for each day's percentage.
 */
package com.caltenex.band.my.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.CompletionView;
import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A calendar of history: every month from the first record to this one, each day with its
 * completion (as a percentage); a day with a record opens its statistics.
 */
public abstract class BaseCalendarHistoryActivity extends BaseActivity implements CompletionView {

    @BindView(R.id.rcv_history_calendar)
    RecyclerView rcvHistoryCalendar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BasePresenter presenter;
    /**
     * The cells are of mixed types. A String is a month title that spans the row, 0L is a blank,
     * and any other Long is the start of a day in epoch milliseconds.
     */
    private final List<Object> cells = new ArrayList<>();
    private CalendarHistoryCompletionModel history;

    private static final String EXTRA_DATE = "date";

    /** Opens the calendar of that class at the month of the date. */
    public static Intent newIntent(Context context, Class<? extends BaseCalendarHistoryActivity> cls, Date date) {
        return new Intent(context, cls).putExtra(EXTRA_DATE, date.getTime());
    }

    protected abstract BasePresenter createHistoryModel();

    protected abstract void openStatistics(Date date);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_history);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.history));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Titles take all seven columns, so each month starts on a new row and its days
                // line up under the weekday columns, Sunday first.
                return cells.get(position) instanceof String ? 7 : 1;
            }
        });
        rcvHistoryCalendar.setLayoutManager(layoutManager);
        rcvHistoryCalendar.setAdapter(adapter);
        // The presenter is created and attached only after the adapter is set, because its result
        // goes straight into the list.
        presenter = createHistoryModel();
        presenter.attachView(this);
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity is torn down, so a late result does not reach a destroyed
        // view.
        presenter.detach();
        super.onDestroy();
    }

    /** Month titles, then a blank cell per weekday before the 1st, then the month's days. */
    @Override
    public void showCompletionHistory(CalendarHistoryCompletionModel historyModel) {
        history = historyModel;
        cells.clear();
        Calendar month = Calendar.getInstance();
        // With no first record, the range starts at the current month and holds a single month.
        month.setTimeInMillis(DateUtils2.getMonthStart(historyModel.getStartDate() == null ? new Date() : historyModel.getStartDate()));
        long lastMonth = DateUtils2.getMonthStart(new Date());
        while (month.getTimeInMillis() <= lastMonth) {
            // The full month name followed by the four-digit year, in the default locale.
            cells.add(String.format(Locale.getDefault(), "%1$tB %1$tY", month));
            // DAY_OF_WEEK is 1 for Sunday, so a month that starts on a Wednesday (4) gets three
            // blanks and a month that starts on a Sunday gets none.
            for (int blank = 1; blank < month.get(Calendar.DAY_OF_WEEK); blank++) {
                cells.add(0L);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Cloned so that stepping through the days leaves month on the 1st for the add below.
            Calendar day = (Calendar) month.clone();
            for (int i = 0; i < days; i++) {
                cells.add(day.getTimeInMillis());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        // The first day cell of each month holds the same month-start value, so indexOf finds the
        // 1st of the requested month. The scroll target is the cell just before it: the title when
        // the month starts on a Sunday, otherwise a blank on the same row. A month outside the
        // range gives -1, and the list then goes to its last cell.
        long shownMonth = DateUtils2.getMonthStart(new Date(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis())));
        int position = cells.indexOf(shownMonth);
        rcvHistoryCalendar.scrollToPosition(position < 0 ? cells.size() - 1 : Math.max(0, position - 1));
    }

    /** The completion of the day (0 to 1), or null when it has no record. */
    private Float completionOf(Date day) {
        // No data yet, or no months at all, counts as no record for the day.
        if (history == null || history.getMonthCompletions() == null) {
            return null;
        }
        CalendarHistoryCompletionModel.MonthCompletion month = history.getMonthCompletions().get(DateUtils2.getMonthStart(day));
        // Looks up the month by its start and then the day by its day of month. A missing month or
        // day gives null, which leaves the cell plain and not clickable.
        return month == null || month.getCompletions() == null ? null : month.getCompletions().get(DateUtils2.getDayOfMonth(day));
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            // The padding is in pixels.
            cell.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView cell = (TextView) holder.itemView;
            Object item = cells.get(position);
            // A recycled cell may still carry a previous day's listener and tint, so both are
            // reset before each bind.
            cell.setOnClickListener(null);
            cell.setBackgroundColor(Color.TRANSPARENT);
            if (item instanceof String) {
                cell.setText((String) item);
                return;
            }
            long time = (Long) item;
            if (time == 0L) {
                cell.setText("");
                return;
            }
            final Date day = new Date(time);
            Float completion = completionOf(day);
            String text = String.valueOf(DateUtils2.getDayOfMonth(day));
            if (completion != null) {
                // For example, a completion of 0.456 on the 12th shows "12" over "46%".
                cell.setText(text + "\n" + Math.round(completion * 100) + "%");
                // A full completion (1 or more) gets one tint, and anything less gets the other.
                cell.setBackgroundColor(completion >= 1f ? 0x6643A047 : 0x33FFB300);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openStatistics(day);
                    }
                });
            } else {
                cell.setText(text);
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    };
}

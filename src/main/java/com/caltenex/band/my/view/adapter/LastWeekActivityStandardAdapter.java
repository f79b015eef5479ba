/*
 * Shows one week of activity as seven equal-width cells, each a ring filled in proportion to its
 * value and labelled with its month and day. setWeekData stores the week's first day and then
 * swaps in the list of values. convert draws each ring and gets the cell's date by adding the
 * cell's layout position, in days, to the stored start. getItemView inflates the cell layout
 * itself and sizes it to a seventh of the parent's measured width.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.CircleDisplayView;

import java.util.Date;
import java.util.List;

public class LastWeekActivityStandardAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {

    /**
     * Until setWeekData runs, dates count forward from the moment the adapter was built.
     */
    private Date weekStartDate = new Date();

    public LastWeekActivityStandardAdapter() {
        // No layout id is passed here, because getItemView inflates the cell layout itself.
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Float item) {
        CircleDisplayView displayView = helper.getView(R.id.cd_daily_step_standard);

        bindCircleView(displayView, item);

        int position = helper.getLayoutPosition();
        Context context = displayView.getContext();
        String monthDay = DateUtils2.format(getDate(position), context.getString(R.string.month_day_format));
        helper.setText(R.id.tv_activity_date, monthDay);
    }

    private void bindCircleView(CircleDisplayView circleDisplayView, float item) {
        int color = ContextCompat.getColor(circleDisplayView.getContext(), R.color.color_steps_chart_axis_line);
        circleDisplayView.setColor(color);
        circleDisplayView.setValueWidthPercent(27f);
        circleDisplayView.setDimAlpha(50);
        circleDisplayView.setDrawInnerCircle(true);
        circleDisplayView.setDrawText(false);
        // The item is scaled to a percentage, so 0.85 draws a ring filled to 85 of 100.
        circleDisplayView.showValue(item * 100, 100);
    }

    @NonNull
    public Date getDate(int position) {
        // Position 3 with a Monday start gives the Thursday.
        return DateUtils2.addDays(weekStartDate, position);
    }

    public void setWeekData(List<Float> data, Date weekStartDate) {
        // The start date is stored before the new list is set, so the rebind that follows already
        // labels cells with the new week.
        this.weekStartDate = weekStartDate;
        setNewData(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        int measuredWidth = parent.getMeasuredWidth();

        // each of the seven days takes an equal share of the row
        View view = mLayoutInflater.inflate(R.layout.item_last_week_step_standard, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Integer division drops the remainder, so a 1080 px row gives 154 px cells and leaves 2
        // px unused. A parent not yet measured reports 0, and every cell then gets zero width.
        layoutParams.width = measuredWidth / 7;
        view.setLayoutParams(layoutParams);
        return view;
    }
}

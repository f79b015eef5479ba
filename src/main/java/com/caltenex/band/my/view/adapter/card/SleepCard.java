/*
 * Shows today's sleep on a card: total sleep split into hours and minutes, and a progress bar that
 * stacks deep sleep under total sleep against the user's sleep goal. refresh first rescales the
 * bar to the goal and then, if a record for today exists, shows it. Change events redraw either
 * the record, only when it is dated today, or the goal scale alone.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.SleepChangeEvent;
import com.caltenex.band.my.event.SleepGoalChangeEvent;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.view.util.DecimalFormatUtils;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 睡眠Item
 */
public class SleepCard extends TimedDataItem {
    /**
     * All three bar values are in minutes: max is the goal, primary progress is deep sleep and
     * secondary progress is total sleep.
     */
    private ProgressBar sleepBar;

    public SleepCard(Context context, BaseViewHolder holder) {
        super(context, holder);

        sleepBar = holder.getView(R.id.pb_sleep_time);

        initView();
    }

    /**
     * 显示最大睡眠时间
     */
    private void showGoal() {
        // The goal is read in hours as a float and labelled with at most one decimal, for example
        // 7.5.
        float maxSleepTime = UserSleepTimeProvider.getGoalSleepTime();
        holder.setText(R.id.tv_min_sleep_time, String.valueOf(0));
        holder.setText(R.id.tv_max_sleep_time,
                DecimalFormatUtils.formatWithPattern(maxSleepTime, "#.#"));
        //目标睡眠时间
        int goalSleepTime = (int) (maxSleepTime * 60);
        Logger.d("setGoalSleepTime: " + goalSleepTime);
        // Hours become minutes and are truncated so the bar max matches the minute-based progress,
        // for example 7.5 gives 450.
        sleepBar.setMax(goalSleepTime);
        sleepBar.setProgressDrawable(ContextCompat.getDrawable(context,
                R.drawable.progressbar_sleep_time));
    }

    private void showSleep(Integer shallow, Integer deep) {
        // A missing phase counts as 0. For example, shallow 300 and deep 120 give a total of 420
        // minutes, primary progress 120 and secondary progress 420.
        int shallowSleep = shallow == null ? 0 : shallow;
        int deepSleep = deep == null ? 0 : deep;
        int totalSleepMinutes = shallowSleep + deepSleep;

        TextView firstSection = holder.getView(R.id.tv_date_first_part);
        TextView secondSection = holder.getView(R.id.tv_date_second_part);
        TextFormatter.setHoursAndMinutes(firstSection, secondSection, totalSleepMinutes);

        //第一个progress用来显示深度睡眠时间
        sleepBar.setProgress(deepSleep);
        //第二个progress堆叠显示浅度睡眠时间
        sleepBar.setSecondaryProgress(totalSleepMinutes);
    }

    private void initView() {
        holder.setText(R.id.tv_data_type, R.string.sleep);
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_sleep);
        int textColor = ContextCompat.getColor(context, R.color.black);
        holder.setTextColor(R.id.tv_sleep_awake, textColor);
        holder.setTextColor(R.id.tv_sleep_light, textColor);
        holder.setTextColor(R.id.tv_sleep_restful, textColor);
        //最小睡眠时间数字颜色
        holder.setTextColor(R.id.tv_min_sleep_time, textColor);
        //最大睡眠时间颜色
        holder.setTextColor(R.id.tv_max_sleep_time, textColor);

        holder.setText(R.id.tv_date_first_part_unit, R.string.hour);
        holder.setText(R.id.tv_date_second_part_unit, R.string.minute);
    }

    private void refreshToday() {
        showGoal();

        Sleep todaySleep = SleepDaoProxy.getInstance().getTodaySleep();
        // With no record for today, only the goal scale is updated and the sleep fields keep
        // whatever they showed before.
        if (todaySleep == null) {
            return;
        }
        showSleepRecord(todaySleep);
    }

    private void showSleepRecord(Sleep todaySleep) {
        showSyncTime(todaySleep.getDate());
        showSleep(todaySleep.getShallow(), todaySleep.getDeep());
    }

    @Override
    public void refresh() {
        refreshToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandSleepChangeEvent(SleepChangeEvent event) {
        Sleep sleepTime = event.getSleep();
        //只显示今天的睡眠数据
        if (sleepTime != null && DateUtils.isToday(sleepTime.getDate().getTime())) {
            showSleepRecord(sleepTime);
        }
    }

    /**
     * 目标睡眠时间变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalSleepChangeEvent(SleepGoalChangeEvent event) {
        // Only the bar max and the goal labels change; the current progress values stay as they
        // were set.
        showGoal();
    }

}

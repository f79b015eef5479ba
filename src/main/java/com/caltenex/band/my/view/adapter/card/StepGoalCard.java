/*
 * Keeps a step ring and today's step count in line with the stored record and the user's goal.
 * refresh reads the goal and today's record. The two event handlers run on the main thread and
 * react to new steps from the band and to a changed goal. updateSteps is the only path that draws
 * steps, and it skips a count that is already drawn.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.StepChangeEvent;
import com.caltenex.band.my.event.StepsGoalChangeEvent;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.view.component.CircleBarView;
import com.caltenex.band.my.view.util.DecimalFormatUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The card is driven both by refresh calls and by EventBus events.
 */
public class StepGoalCard extends TimedDataItem {
    private CircleBarView circleBarView;
    /**
     * Last step count drawn. It starts at 0, so a missing or zero record on the first refresh
     * leaves the ring and text untouched.
     */
    private int lastSteps = 0;

    public StepGoalCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        circleBarView = holder.getView(R.id.circle_view);
    }

    private void updateGoal(int goal) {
        // The goal becomes the ring's maximum, so the ring shows steps as a share of the goal.
        circleBarView.setMaxNum(goal);

        // Groups thousands, e.g. 10000 shows as 10,000 in an English locale.
        String goalSteps = DecimalFormatUtils.formatWithPattern(goal, "###,###");
        String goalText = context.getString(R.string.goal_step, goalSteps);
        holder.setText(R.id.tv_goal_steps, goalText);
    }

    /**
     * A null step or step count counts as 0 steps. An unchanged count returns early, so the ring
     * does not re-animate on every refresh or event.
     */
    private synchronized void updateSteps(Step step) {
        int steps = 0;
        if (step != null && step.getSteps() != null) {
            steps = step.getSteps();
        }

        if (lastSteps == steps) {
            return;
        }
        lastSteps = steps;

        // animate the ring to the new step count over 500 ms
        circleBarView.setProgressWithAnimation(steps, 500);

        TextView tvTodaySteps = holder.getView(R.id.tv_today_steps);
        TextFormatter.setGroupedNumber(tvTodaySteps, steps);
    }

    @Override
    public void refresh() {
        // The goal is applied first, so the ring's maximum is set before the steps animate against
        // it.
        int userGoalSteps = UserGoalStepsProvider.getUserGoalSteps();
        updateGoal(userGoalSteps);

        StepDaoProxy stepDaoProxy = StepDaoProxy.getInstance();
        Step todayStep = stepDaoProxy.getStep(new Date());
        updateSteps(todayStep);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandStepChanged(StepChangeEvent event) {
        // The band's step record is drawn as given, without reading the stored record.
        Step todayStep = event.getStep();
        updateSteps(todayStep);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserGoalStepsChangeEvent(StepsGoalChangeEvent event) {
        // Clearing the cached count makes refresh() redraw today's steps against the new goal,
        // unless today's count is 0.
        lastSteps = 0;
        refresh();
    }
}

/*
 * Gives a day's step completion: the stored ratio if present, otherwise steps divided by the
 * user's goal, so 6000 of 8000 is 0.75, with no cap at 1; a null day gives 0.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;

/**
 * 运动步数完成度
 */
public class StepCompletionUtils {

    public static Float getStepCompletion(Step oneDayStep) {
        if (oneDayStep == null) {
            return 0f;
        }

        Float stepCompletion = oneDayStep.getCompletion();
        if (stepCompletion == null) {
            int dailyGoalSteps = UserGoalStepsProvider.getUserGoalSteps();
            stepCompletion = oneDayStep.getSteps() * 1f / dailyGoalSteps;
        }
        return stepCompletion;
    }

}

/*
 * Exercise callbacks: start, stop and reset events, an int duration and step count, and empty and
 * loading states.
 */
package com.caltenex.band.my.contract;

public interface ExerciseView {

    void onExerciseStart();

    void onExerciseStop();

    void showExerciseTime(int runDuration);

    void showExerciseStep(int stepCount);

    void onExerciseReset();

    void showExerciseEmpty();

    void showExerciseLoading();
}

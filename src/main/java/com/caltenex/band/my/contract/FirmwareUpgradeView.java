/*
 * Display contract for firmware upgrade progress; the progress value arrives as a plain int, and
 * its range is not fixed by this contract.
 */
package com.caltenex.band.my.contract;

/**
 * Started, reset, progress, filled, complete and failed are separate callbacks, and every
 * implementer must provide all of them.
 */
public interface FirmwareUpgradeView {

    void showUpgradeProgress(int progress);

    void showUpgradeStarted();

    void resetUpgradeProgress();

    void showUpgradeComplete();

    void fillUpgradeProgress();

    void showUpgrading();

    void showUpgradeFailed();
}

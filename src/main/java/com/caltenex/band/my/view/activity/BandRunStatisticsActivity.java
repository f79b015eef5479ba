/*
 * Screen for the band's outdoor run data. It gives the base statistics activity today's GPS run
 * fragment as its content, swaps in a run path history fragment when history is chosen, and
 * restores the toolbar when the user backs out of that history.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.fragment.RunPathHistoryFragment;
import com.caltenex.band.my.view.fragment.TodayGpsRunFragment;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

/**
 * 手环户外跑步界面
 */
public class BandRunStatisticsActivity extends BaseBandStatisticsActivity {

    @Override
    protected BaseFragement createContentFragment() {
        return TodayGpsRunFragment.newInstance();
    }

    @Override
    protected void initViews() {
        setToolbarTitle(R.string.gps_run);
    }

    @Override
    protected void onHistoryClicked() {
        // Opening history also changes the title, so onBackPressedSupport must reset it when this
        // history fragment is the one being left.
        setFragmentCallback(RunPathHistoryFragment.newInstance());
        setToolbarTitle(R.string.gps_run_data);
    }

    @Override
    protected int getMenuRes() {
        return R.menu.history_menu;
    }

    @Override
    public void onBackPressedSupport() {
        // The check runs before super handles the back press, while the history fragment is still
        // on top, so the menu and the run title come back before returning to the run view.
        if (getTopFragment() instanceof RunPathHistoryFragment) {
            setMenuVisible(true);
            //更新toolbar title
            setToolbarTitle(R.string.gps_run);
        }
        super.onBackPressedSupport();
    }

    /**
     * 返回按钮显示返回样式
     */
    @Override
    protected int getNavigationIconRes() {
        return R.drawable.selector_title_back;
    }
}

/*
 * Lets statistics fragments set the host activity's toolbar title and the visibility of its menu.
 */
package com.caltenex.band.my.view.fragment.base;

import android.support.annotation.StringRes;

import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;

public class BaseStatisticsFragment extends BaseFragement {

    protected void setTitleResource(@StringRes int titleRes) {
        // Casts the host, so the fragment must be attached to a BaseBandStatisticsActivity.
        BaseBandStatisticsActivity activity = (BaseBandStatisticsActivity) getActivity();
        activity.setToolbarTitle(titleRes);
    }

    protected void setLoadingVisible(boolean isVisible) {
        BaseBandStatisticsActivity activity = (BaseBandStatisticsActivity) getActivity();
        activity.setMenuVisible(isVisible);
    }
}

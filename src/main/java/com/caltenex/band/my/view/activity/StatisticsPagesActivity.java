/*
 * Builds a pager of statistics pages for one measurement. The caller passes a title, a day and the
 * page classes, and each page is recreated from its class name with the day in its arguments.
 * showPages then fills the screen's pager and ties the day, week and month tabs to pages 0, 1 and
 * 2.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The day, week and month pages of a measurement, each given the day (its argument "date").
 */
public class StatisticsPagesActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_PAGES = "pages";

    /**
     * The page classes travel as their names so that onCreate can rebuild each one with
     * Fragment.instantiate. The date travels as epoch milliseconds.
     */
    public static Intent newIntent(Context context, @StringRes int title, Date date, Class<?>... pages) {
        String[] names = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            names[i] = pages[i].getName();
        }
        return new Intent(context, StatisticsPagesActivity.class).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DATE, date.getTime()).putExtra(EXTRA_PAGES, names);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_pages);
        // A missing title falls back to the app name.
        showToolbar(getString(getIntent().getIntExtra(EXTRA_TITLE, R.string.app_name)));
        Bundle args = new Bundle();
        // All the pages share this one Bundle. When the intent carries no date, they get the
        // current time.
        args.putLong(EXTRA_DATE, getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis()));
        List<Fragment> pages = new ArrayList<>();
        for (String name : getIntent().getStringArrayExtra(EXTRA_PAGES)) {
            pages.add(Fragment.instantiate(this, name, args));
        }
        showPages(this, pages);
    }

    /** The pages in the screen's pager, each opened by its tab above it. */
    static void showPages(FragmentActivity screen, final List<Fragment> pages) {
        final ViewPager pager = screen.findViewById(R.id.vp_statistics);
        // Keeps every page alive instead of rebuilding the neighbours as the user swipes. With
        // three pages, all three stay in memory.
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new FragmentPagerAdapter(screen.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so each page keeps the arguments set in
                // onCreate.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // The tab order fixes the page order: the first tab opens page 0, so callers must pass the
        // pages in the same order as these tabs.
        int[] tabs = {R.id.tv_tab_day, R.id.tv_tab_week, R.id.tv_tab_month};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            screen.findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
        }
    }
}

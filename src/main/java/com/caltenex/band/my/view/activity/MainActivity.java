package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.TabView;
import com.caltenex.band.my.presenter.MainPresenter;
import com.caltenex.band.my.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: three tabs (today's data, the band, me) over a pager, run by MainPresenter.
 */
public class MainActivity extends BaseActivity implements TabView {

    private final MainPresenter presenter = new MainPresenter();
    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout tabBar;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.vp_main);
        tabBar = findViewById(R.id.ll_main_tab);
        presenter.attachView(this);
        presenter.showTabIcons();
        presenter.showFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
        presenter.checkDeviceConnection();
        presenter.checkAchievements();
        presenter.syncFirmwareVersion();
        presenter.refreshDeviceSettings();
        presenter.showNetworkError(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /** The tabs' names, in the order of their icons. */
    private static final int[] TAB_NAMES = {R.string.today, R.string.band, R.string.me};

    @Override
    public void setTabIcons(int[] tabIcons) {
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabIcons.length; i++) {
            final int page = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page, false);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        selectTab(0);
    }

    private void selectTab(int page) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == page);
        }
    }

    @Override
    public void setTabFragments(final List<Fragment> fragmentList) {
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /** Bluetooth is off while a band is bound: ask to turn it on. */
    @Override
    public void showBluetoothOff() {
        presenter.showBluetoothDialog(this);
    }

    @Override
    public void hideBluetoothOff() {
    }

    /** Three days of use in a row. */
    @Override
    public void showAchievement() {
        startActivity(AchievedAnimateActivity.createIntent(this));
    }

    /** No network. */
    @Override
    public void showNetworkUnavailable() {
        Toast.makeText(this, R.string.net_disonnected, Toast.LENGTH_SHORT).show();
    }
}

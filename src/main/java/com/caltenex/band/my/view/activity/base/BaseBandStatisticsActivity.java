/*
 * Template activity for statistics screens. onCreate inflates a fixed layout and binds views with
 * ButterKnife. It then calls the subclass's initViews, styles the toolbar, and loads
 * createContentFragment as the root fragment in statistics_content. The options menu carries a
 * history item whose action view is routed to onHistoryClicked. setMenuVisible shows or hides
 * every menu item and remembers the flag for the next time the menu is prepared.
 */
package com.caltenex.band.my.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

public abstract class BaseBandStatisticsActivity extends BaseActivity {
    @BindView(R.id.statistics_content)
    FrameLayout statisticsContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The last menu passed to onPrepareOptionsMenu. It is null until then, so setMenuVisible
     * called earlier only records the flag, and the flag is applied once the menu is prepared.
     */
    private Menu menu;
    private boolean menuVisible = true;

    public static Intent createIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    private boolean isMenuVisible() {
        return this.menuVisible;
    }

    private void updateMenuVisibility(Menu menu) {
        if (menu == null) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(isMenuVisible());
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_band_statistics);
        ButterKnife.bind(this);
        // initViews runs after binding, so subclasses can use the bound fields, but before the
        // toolbar is set up and the content fragment is loaded.
        initViews();
        setupToolbar();
        loadStatisticsFragment();
    }

    protected abstract void initViews();

    protected abstract BaseFragement createContentFragment();

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getNavigationIconRes());
        toolbar.setBackgroundResource(R.drawable.shape_title_bg);
    }

    protected int getNavigationIconRes() {
        return R.drawable.selector_title_back_list;
    }

    /**
     * The getMenuRes menu must contain menu_band_data_history with an action view, because both
     * are dereferenced unchecked. A custom action view takes its own clicks, so the listener
     * forwards them to onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuRes(), menu);
        MenuItem item = menu.findItem(R.id.menu_band_data_history);
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBandStatisticsActivity.this.onOptionsItemSelected(item);
            }
        });
        return true;
    }

    protected int getMenuRes() {
        return R.menu.history_menu;
    }

    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
        updateMenuVisibility(this.menu);
    }

    /**
     * Both branches still return super's result, so this method never reports an item as consumed
     * by itself.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressedSupport() hands the back navigation to fragmentDelegate.
                onBackPressedSupport();
                break;
            case R.id.menu_band_data_history:
                onHistoryClicked();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void onHistoryClicked();

    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        updateMenuVisibility(this.menu);
        return super.onPrepareOptionsMenu(menu);
    }

    private void loadStatisticsFragment() {
        loadRootFragment(R.id.statistics_content, createContentFragment());
    }

    public void setToolbarTitle(@StringRes int resId) {
        tvToolbarTitle.setText(resId);
    }
}

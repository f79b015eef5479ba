/*
 * Hosts the band's firmware upgrade screen. It reads a firmware model and a forced-upgrade flag
 * from its launch intent and places one of three fragments into its content frame. With no model
 * it shows the latest-version fragment; with a model and the flag set it goes straight to the
 * upgrade fragment; otherwise it shows the new-version fragment for that model. While the upgrade
 * fragment is on top, the back key is ignored and the toolbar home button does not finish the
 * activity.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.fragment.BandFirmwareUpgradeFragment;
import com.caltenex.band.my.view.fragment.BandLatestVersionFragment;
import com.caltenex.band.my.view.fragment.BandNewVersionFragment;

public class BandUpgradeActivity extends BaseActivity {

  @BindView(R.id.band_upgrade_content)
  FrameLayout bandUpgradeContent;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;

  /**
   * The extra keys written here must match the ones read in loadUpgradeFragment. Passing null as
   * firmwareVersion leads to the latest-version screen.
   */
  public static Intent createIntent(Context context, BandFirmwareModel firmwareVersion, boolean isNeedUpgrade) {
    Intent intent = new Intent(context, BandUpgradeActivity.class);
    intent.putExtra("firmware_version", firmwareVersion);
    intent.putExtra("forced_upgrade", isNeedUpgrade);
    return intent;
  }

  // Back navigation is blocked while the firmware upgrade is running
  @Override
  public void onBackPressedSupport() {
    if (getTopFragment() instanceof BandFirmwareUpgradeFragment) {
      return;
    }

    super.onBackPressedSupport();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_band_upgrade);
    // Must follow setContentView, since the bound views come from the inflated layout, and precede
    // setupToolbar, which uses the bound toolbar.
    ButterKnife.bind(this);

    setupToolbar();
    loadUpgradeFragment();
  }

  private void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationIcon(R.drawable.selector_title_back);
    toolbar.setBackgroundResource(R.drawable.shape_title_bg);
    tvToolbarTitle.setText(R.string.firmware_upgrade);
  }

  private void loadUpgradeFragment() {
    BandFirmwareModel update = getIntent().getParcelableExtra("firmware_version");
    boolean isNeedUpgrade = getIntent().getBooleanExtra("forced_upgrade", false);
    // Example: a non-null model with forced_upgrade true gives the upgrade fragment built from its
    // isTpUpgrade value. The same model with the extra absent defaults to false and gives the
    // new-version fragment.
    loadRootFragment(R.id.band_upgrade_content,
        update == null ? BandLatestVersionFragment.newInstance()
        : isNeedUpgrade ? BandFirmwareUpgradeFragment.newInstance(update.isTpUpgrade())
        : BandNewVersionFragment.newInstance(update));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      if (getTopFragment() instanceof BandFirmwareUpgradeFragment) {
        return super.onOptionsItemSelected(item);
      }
      finish();
    }
    return super.onOptionsItemSelected(item);
  }


  public void onUpgradeComplete() {
  }
}

/*
 * Binds the ECG result activity's title bar, back and share buttons, two ECG views, heart-rate and
 * speed labels and drag image into its fields, and routes button clicks to onBackClicked and
 * onShareClicked. The two button views are also held here so unbind can detach their listeners
 * after nulling the activity fields. Binding runs on the UI thread; unbind runs once and throws if
 * repeated.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ecg.view.EcgView;
import com.caltenex.band.my.view.component.DragImageView;

public class BandEcgResultActivity_ViewBinding implements Unbinder {
  private BandEcgResultActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View btnTitleBackView;

  /**
   * Although the id says history, this button calls onShareClicked; the view is kept for the same
   * unbind step.
   */
  private View btnTitleHistoryView;

  @UiThread
  public BandEcgResultActivity_ViewBinding(final BandEcgResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast into the button field and given the click listener, so
    // both use one instance; the description names both uses, so a missing id reports them
    // together.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onBackClicked'");
    // castView throws if the view found under this id is not a Button.
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", Button.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_history, "field 'btnTitleHistory' and method 'onShareClicked'");
    target.btnTitleHistory = Utils.castView(view, R.id.btn_title_history, "field 'btnTitleHistory'", Button.class);
    btnTitleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    // ecgview and thumbnailEcgview are separate EcgView instances taken from two different ids.
    target.ecgview = Utils.findRequiredViewAsType(source, R.id.ecgview, "field 'ecgview'", EcgView.class);
    target.tvEcgAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_ecg_average_heart_rate, "field 'tvEcgAverageHeartRate'", TextView.class);
    target.tvEcgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_ecg_speed, "field 'tvEcgSpeed'", TextView.class);
    target.thumbnailEcgview = Utils.findRequiredViewAsType(source, R.id.thumbnail_ecgview, "field 'thumbnailEcgview'", EcgView.class);
    target.ivDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'ivDrag'", DragImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandEcgResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.btnTitleHistory = null;
    target.ecgview = null;
    target.tvEcgAverageHeartRate = null;
    target.tvEcgSpeed = null;
    target.thumbnailEcgview = null;
    target.ivDrag = null;
    target.titleBar = null;

    // The anonymous listeners capture target, so removing them drops those references from the
    // button views.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnTitleHistoryView.setOnClickListener(null);
    btnTitleHistoryView = null;
  }
}

/*
 * Looks up the watch-face editing screen's views in the given root view and stores them into the
 * activity's fields. It then attaches click handlers that forward each tap to the matching
 * activity method. Nine views become fields, and seven others only receive listeners; those seven
 * are also kept in this object's fields so that unbind can detach their listeners. Every lookup is
 * required, so the constructor throws if an id is missing or has the wrong type. unbind reverses
 * all of this and may run only once.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EditWatchFaceActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null as the marker that the bindings were
   * already cleared.
   */
  private EditWatchFaceActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity holds no field for this view.
   */
  private View cancelView;

  private View saveView;

  private View selectPictureView;

  private View defaultWatchFaceView;

  private View timePositionView;

  private View timePositionTopContentView;

  private View timePositionBottomContentView;

  @UiThread
  public EditWatchFaceActivity_ViewBinding(EditWatchFaceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so the layout and these types must stay in step.
    target.ivWatchFaceTime = Utils.findRequiredViewAsType(source, R.id.iv_watch_face_time, "field 'ivWatchFaceTime'", ImageView.class);
    target.ivWatchFaceTimeTop = Utils.findRequiredViewAsType(source, R.id.iv_watch_face_time_top, "field 'ivWatchFaceTimeTop'", ImageView.class);
    target.ivWatchFaceTimeBottom = Utils.findRequiredViewAsType(source, R.id.iv_watch_face_time_bottom, "field 'ivWatchFaceTimeBottom'", ImageView.class);
    target.tvWatchFaceTimePosition = Utils.findRequiredViewAsType(source, R.id.tv_watch_face_time_position, "field 'tvWatchFaceTimePosition'", TextView.class);
    target.tvWatchFaceTimePositionTop = Utils.findRequiredViewAsType(source, R.id.tv_watch_face_time_position_top, "field 'tvWatchFaceTimePositionTop'", TextView.class);
    target.tvWatchFaceTimePositionBottom = Utils.findRequiredViewAsType(source, R.id.tv_watch_face_time_position_bottom, "field 'tvWatchFaceTimePositionBottom'", TextView.class);
    target.rgWatchFaceTextColor = Utils.findRequiredViewAsType(source, R.id.rg_watch_face_text_color, "field 'rgWatchFaceTextColor'", RadioGroup.class);
    target.llWatchFaceContent = Utils.findRequiredViewAsType(source, R.id.ll_watch_face_content, "field 'llWatchFaceContent'", LinearLayout.class);
    // The circle background is typed as RoundedImageView, so a plain ImageView with this id in the
    // layout would make this lookup fail at bind time.
    target.ivCircleWatchFaceBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_watch_face_bg, "field 'ivCircleWatchFaceBg'", RoundedImageView.class);
    // The local view is reused for each clickable view in turn, and each listener is a debouncing
    // one, so a burst of taps is filtered instead of calling the handler repeatedly.
    view = Utils.findRequiredView(source, R.id.tv_edit_watch_face_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_watch_face_save, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_picture, "method 'onSelectPictureClicked'");
    selectPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_default_watch_face, "method 'onDefaultWatchFaceClicked'");
    defaultWatchFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefaultWatchFaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_watch_face_time_position, "method 'onWatchFaceTimePositionClicked'");
    timePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchFaceTimePositionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_watch_face_time_position_top_content, "method 'onWatchFaceTimePositionTopContentClicked'");
    timePositionTopContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchFaceTimePositionTopContentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_watch_face_time_position_bottom_content, "method 'onWatchFaceTimePositionBottomContentClicked'");
    timePositionBottomContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchFaceTimePositionBottomContentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWatchFaceActivity target = this.target;
    // A second unbind throws here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields read null, so activity code that touches them later
    // must expect that.
    target.ivWatchFaceTime = null;
    target.ivWatchFaceTimeTop = null;
    target.ivWatchFaceTimeBottom = null;
    target.tvWatchFaceTimePosition = null;
    target.tvWatchFaceTimePositionTop = null;
    target.tvWatchFaceTimePositionBottom = null;
    target.rgWatchFaceTextColor = null;
    target.llWatchFaceContent = null;
    target.ivCircleWatchFaceBg = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep an
    // anonymous listener that holds the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    selectPictureView.setOnClickListener(null);
    selectPictureView = null;
    defaultWatchFaceView.setOnClickListener(null);
    defaultWatchFaceView = null;
    timePositionView.setOnClickListener(null);
    timePositionView = null;
    timePositionTopContentView.setOnClickListener(null);
    timePositionTopContentView = null;
    timePositionBottomContentView.setOnClickListener(null);
    timePositionBottomContentView = null;
  }
}

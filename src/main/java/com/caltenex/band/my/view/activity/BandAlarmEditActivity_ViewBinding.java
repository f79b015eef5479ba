/*
 * Connects BandAlarmEditActivity's annotated fields and click handlers to its layout, and undoes
 * that later. The constructor looks up each view by id under source, casts it and stores it in the
 * activity's field. It gives the seven day rows, the back control and the save control click
 * listeners that call onClick, onCancelClicked and onSaveClicked. It keeps its own references to
 * those clickable views, so unbind can detach their listeners after the activity's fields have
 * been cleared. unbind may run once; a second call throws.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

public class BandAlarmEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BandAlarmEditActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewAlarmSunday;

  private View viewAlarmMonday;

  private View viewAlarmTuesday;

  private View viewAlarmWednesday;

  private View viewAlarmThursday;

  private View viewAlarmFriday;

  private View viewAlarmSaturday;

  private View viewAlarmEditBack;

  private View viewAlarmEditSave;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong type
   * stops binding with an exception whose message includes the quoted description, such as "field
   * 'wpTimeHour'".
   */
  @UiThread
  public BandAlarmEditActivity_ViewBinding(final BandAlarmEditActivity target, View source) {
    this.target = target;

    View view;
    target.wpTimeHour = Utils.findRequiredViewAsType(source, R.id.wp_time_hour, "field 'wpTimeHour'", WheelPicker.class);
    target.wpTimeMinute = Utils.findRequiredViewAsType(source, R.id.wp_time_minute, "field 'wpTimeMinute'", WheelPicker.class);
    target.ivAlarmSunday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_sunday, "field 'ivAlarmSunday'", ImageView.class);
    // The day row is both stored in a field and wired to onClick, so its description names both;
    // the same pattern repeats for each day through Saturday.
    view = Utils.findRequiredView(source, R.id.alarm_sunday, "field 'alarmSunday' and method 'onClick'");
    target.alarmSunday = Utils.castView(view, R.id.alarm_sunday, "field 'alarmSunday'", RelativeLayout.class);
    viewAlarmSunday = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; all seven
    // day rows share the single onClick handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmMonday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_monday, "field 'ivAlarmMonday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_monday, "field 'alarmMonday' and method 'onClick'");
    target.alarmMonday = Utils.castView(view, R.id.alarm_monday, "field 'alarmMonday'", RelativeLayout.class);
    viewAlarmMonday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmTuesday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_tuesday, "field 'ivAlarmTuesday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_tuesday, "field 'alarmTuesday' and method 'onClick'");
    target.alarmTuesday = Utils.castView(view, R.id.alarm_tuesday, "field 'alarmTuesday'", RelativeLayout.class);
    viewAlarmTuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmWednesday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_wednesday, "field 'ivAlarmWednesday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_wednesday, "field 'alarmWednesday' and method 'onClick'");
    target.alarmWednesday = Utils.castView(view, R.id.alarm_wednesday, "field 'alarmWednesday'", RelativeLayout.class);
    viewAlarmWednesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmThursday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_thursday, "field 'ivAlarmThursday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_thursday, "field 'alarmThursday' and method 'onClick'");
    target.alarmThursday = Utils.castView(view, R.id.alarm_thursday, "field 'alarmThursday'", RelativeLayout.class);
    viewAlarmThursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmFriday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_friday, "field 'ivAlarmFriday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_friday, "field 'alarmFriday' and method 'onClick'");
    target.alarmFriday = Utils.castView(view, R.id.alarm_friday, "field 'alarmFriday'", RelativeLayout.class);
    viewAlarmFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlarmSaturday = Utils.findRequiredViewAsType(source, R.id.iv_alarm_saturday, "field 'ivAlarmSaturday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alarm_saturday, "field 'alarmSaturday' and method 'onClick'");
    target.alarmSaturday = Utils.castView(view, R.id.alarm_saturday, "field 'alarmSaturday'", RelativeLayout.class);
    viewAlarmSaturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wpTimeAmPm = Utils.findRequiredViewAsType(source, R.id.wp_time_a, "field 'wpTimeAmPm'", WheelPicker.class);
    // The back control has no field in the activity, only a click handler, so its view is kept
    // here for unbind alone.
    view = Utils.findRequiredView(source, R.id.tv_alarm_edit_back, "method 'onCancelClicked'");
    viewAlarmEditBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    // Save is wired the same way; the activity's onSaveClicked does the sending and storing.
    view = Utils.findRequiredView(source, R.id.tv_smart_alarm_edit_save, "method 'onSaveClicked'");
    viewAlarmEditSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandAlarmEditActivity target = this.target;
    // A second call finds target already null and throws, because the stored views below would
    // already be null as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    target.wpTimeHour = null;
    target.wpTimeMinute = null;
    target.ivAlarmSunday = null;
    target.alarmSunday = null;
    target.ivAlarmMonday = null;
    target.alarmMonday = null;
    target.ivAlarmTuesday = null;
    target.alarmTuesday = null;
    target.ivAlarmWednesday = null;
    target.alarmWednesday = null;
    target.ivAlarmThursday = null;
    target.alarmThursday = null;
    target.ivAlarmFriday = null;
    target.alarmFriday = null;
    target.ivAlarmSaturday = null;
    target.alarmSaturday = null;
    target.wpTimeAmPm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewAlarmSunday.setOnClickListener(null);
    viewAlarmSunday = null;
    viewAlarmMonday.setOnClickListener(null);
    viewAlarmMonday = null;
    viewAlarmTuesday.setOnClickListener(null);
    viewAlarmTuesday = null;
    viewAlarmWednesday.setOnClickListener(null);
    viewAlarmWednesday = null;
    viewAlarmThursday.setOnClickListener(null);
    viewAlarmThursday = null;
    viewAlarmFriday.setOnClickListener(null);
    viewAlarmFriday = null;
    viewAlarmSaturday.setOnClickListener(null);
    viewAlarmSaturday = null;
    viewAlarmEditBack.setOnClickListener(null);
    viewAlarmEditBack = null;
    viewAlarmEditSave.setOnClickListener(null);
    viewAlarmEditSave = null;
  }
}

/*
 * Connects the views of a band settings screen to fields on BandOtherSettingActivity and sends
 * taps on its rows to that activity's handler methods, using ButterKnife's helper calls. The
 * constructor looks up each view by resource id under the source view and assigns it to the
 * matching activity field. For each clickable row it also keeps the view in a private field of
 * this class and installs a debouncing click listener that calls the activity. unbind undoes all
 * of this: it nulls the activity fields set here, removes each listener and drops the kept views,
 * and it can succeed only once per instance.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.statebar.BleStateBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements Unbinder so a caller holding it only as an Unbinder can release the bindings through
 * unbind. Each instance serves one activity instance for one bind cycle.
 */
public class BandOtherSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and cleared by unbind. A null value here
   * marks the bindings as already released.
   */
  private BandOtherSettingActivity target;

  /**
   * Each View field from here on holds one clickable row found in the constructor. It is kept only
   * so unbind can remove the listener installed on that row.
   */
  private View locationView;

  private View bandLanguageView;

  private View doNotDisturbView;

  private View effectivePeriodView;

  private View measurementSystemView;

  private View weatherTempSystemView;

  private View drinkWaterStartTimeView;

  /**
   * Holds the drink water end time row, whose taps go to onDrinkWaterCountClicked.
   */
  private View drinkWaterEndTimeView;

  private View drinkWaterPeriodView;

  private View maxHeartRateView;

  private View bandDisplayTimeView;

  private View handWashingStartTimeView;

  private View handWashingEndTimeView;

  private View handWashingPeriodView;

  /**
   * This row's listener calls the same activity handler as the row held in weatherTempSystemView.
   */
  private View tempSystemView;

  private View timingBloodOxygenView;

  private View resetView;

  /**
   * From this field on, the rows are looked up only to attach a handler, and the activity gets no
   * field for them. These holders are therefore the only references unbind can use to detach their
   * listeners.
   */
  private View findBandView;

  private View timeSystemView;

  private View physiologicalCycleView;

  private View menstrualPeriodView;

  private View lastMenstrualDateView;

  private View reminderTimeView;

  private View reminderModeView;

  private View physiologicalCycleCalendarView;

  /**
   * Binds every listed view under source to target in one pass, and must run on the main thread.
   * If a required id is missing from the layout, or a view has an unexpected class, the
   * ButterKnife helpers throw an IllegalStateException that quotes the description string. A
   * layout edit that drops or retypes one of these ids therefore fails here as soon as the screen
   * binds.
   */
  @UiThread
  public BandOtherSettingActivity_ViewBinding(BandOtherSettingActivity target, View source) {
    // Stored so unbind can later reach the same activity. The click listeners below capture the
    // parameter itself, not this field.
    this.target = target;

    // Scratch variable reused for each clickable row. It carries the looked-up view through the
    // typed cast into the activity field, the save into a holder field and the listener install.
    View view;
    // Plain field bindings use findRequiredViewAsType, which looks up and casts in one call. The
    // quoted description appears only in the exception message.
    target.tvTimeSystem = Utils.findRequiredViewAsType(source, R.id.tv_time_system, "field 'tvTimeSystem'", TextView.class);
    target.sbtnReminderToMove = Utils.findRequiredViewAsType(source, R.id.sbtn_reminder_to_move, "field 'sbtnReminderToMove'", SwitchButton.class);
    target.sbtnQuickView = Utils.findRequiredViewAsType(source, R.id.sbtn_quick_view, "field 'sbtnQuickView'", SwitchButton.class);
    target.sbtnWeather = Utils.findRequiredViewAsType(source, R.id.sbtn_weather, "field 'sbtnWeather'", SwitchButton.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // A row that is both a field and a click target is looked up untyped first and then cast. This
    // lets the same View be kept and given a listener, and the description names both the field
    // and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onLocationCityClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", RelativeLayout.class);
    // Kept so unbind can detach the listener. Without this, the row would keep its listener, and
    // through it the activity, after unbinding.
    locationView = view;
    // After accepting a click, DebouncingOnClickListener ignores clicks on every debounced view
    // until a runnable it posts to the main thread re-enables them. So two taps delivered before
    // that runnable runs, even on different rows, call only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument is dropped and the handler takes no parameters, so the handler
        // cannot tell which view fired it.
        target.onLocationCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.band_display_language, "field 'bandLanguage' and method 'onDisplayLanguageClicked'");
    target.bandLanguage = Utils.castView(view, R.id.band_display_language, "field 'bandLanguage'", RelativeLayout.class);
    bandLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayLanguageClicked();
      }
    });
    target.tvDisplayLanguage = Utils.findRequiredViewAsType(source, R.id.tv_display_language, "field 'tvDisplayLanguage'", TextView.class);
    target.tvDoNotDisturb = Utils.findRequiredViewAsType(source, R.id.tv_do_not_disturb, "field 'tvDoNotDisturb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.do_not_disturb, "field 'doNotDisturb' and method 'onDoNotDisturbClicked'");
    target.doNotDisturb = Utils.castView(view, R.id.do_not_disturb, "field 'doNotDisturb'", RelativeLayout.class);
    doNotDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNotDisturbClicked();
      }
    });
    target.tvQuickViewPeriod = Utils.findRequiredViewAsType(source, R.id.tv_quick_view_period, "field 'tvQuickViewPeriod'", TextView.class);
    // The quick_view_period row is stored in the activity field effectivePeriod and handled by
    // onQuickViewTimeClicked, so id, field and handler carry different names here.
    view = Utils.findRequiredView(source, R.id.quick_view_period, "field 'effectivePeriod' and method 'onQuickViewTimeClicked'");
    target.effectivePeriod = Utils.castView(view, R.id.quick_view_period, "field 'effectivePeriod'", RelativeLayout.class);
    effectivePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickViewTimeClicked();
      }
    });
    // The switch for timed heart rate measurement and its enclosing row are bound as plain fields.
    // This class attaches no listener to either.
    target.sbtnHeartRateTimingMeasure = Utils.findRequiredViewAsType(source, R.id.sbtn_heart_rate_timing_measure, "field 'sbtnHeartRateTimingMeasure'", SwitchButton.class);
    target.heartRateTimingMeasure = Utils.findRequiredViewAsType(source, R.id.heart_rate_timing_measure, "field 'heartRateTimingMeasure'", RelativeLayout.class);
    target.tvWeatherTempSystem = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp_system, "field 'tvWeatherTempSystem'", TextView.class);
    target.tvMeasurementSystem = Utils.findRequiredViewAsType(source, R.id.tv_measurement_system, "field 'tvMeasurementSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.measurement_system, "field 'measurementSystem' and method 'onMeasurementSystemClicked'");
    target.measurementSystem = Utils.castView(view, R.id.measurement_system, "field 'measurementSystem'", RelativeLayout.class);
    measurementSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeasurementSystemClicked();
      }
    });
    // The weather_temp_system row calls onWeatherTempSystemClicked. The temp_system row bound
    // further down calls that same handler.
    view = Utils.findRequiredView(source, R.id.weather_temp_system, "field 'weatherTempSystem' and method 'onWeatherTempSystemClicked'");
    target.weatherTempSystem = Utils.castView(view, R.id.weather_temp_system, "field 'weatherTempSystem'", RelativeLayout.class);
    weatherTempSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherTempSystemClicked();
      }
    });
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    target.sbtnPhysiologicalPeriod = Utils.findRequiredViewAsType(source, R.id.sbtn_physiological_period, "field 'sbtnPhysiologicalPeriod'", SwitchButton.class);
    target.tvPhysiologicalCycle = Utils.findRequiredViewAsType(source, R.id.tv_physiological_cycle, "field 'tvPhysiologicalCycle'", TextView.class);
    target.tvMenstrualPeriod = Utils.findRequiredViewAsType(source, R.id.tv_menstrual_period, "field 'tvMenstrualPeriod'", TextView.class);
    target.tvLastMenstrualPeriodDate = Utils.findRequiredViewAsType(source, R.id.tv_last_menstrual_period_date, "field 'tvLastMenstrualPeriodDate'", TextView.class);
    target.llPhysiologicalPeriodRemind = Utils.findRequiredViewAsType(source, R.id.ll_physiological_period_remind, "field 'llPhysiologicalPeriodRemind'", LinearLayout.class);
    target.tvReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvReminderTime'", TextView.class);
    target.llPhysiologicalPeriodContent = Utils.findRequiredViewAsType(source, R.id.ll_physiological_period_content, "field 'llPhysiologicalPeriodContent'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.sbtnDrinkWater = Utils.findRequiredViewAsType(source, R.id.sbtn_drink_water, "field 'sbtnDrinkWater'", SwitchButton.class);
    target.tvDrinkWaterStartTime = Utils.findRequiredViewAsType(source, R.id.tv_drink_water_start_time, "field 'tvDrinkWaterStartTime'", TextView.class);
    target.tvDrinkWaterEndTime = Utils.findRequiredViewAsType(source, R.id.tv_drink_water_end_time, "field 'tvDrinkWaterEndTime'", TextView.class);
    target.tvDrinkWaterPeriod = Utils.findRequiredViewAsType(source, R.id.tv_drink_water_period, "field 'tvDrinkWaterPeriod'", TextView.class);
    target.llDrinkWaterRemind = Utils.findRequiredViewAsType(source, R.id.ll_drink_water_remind, "field 'llDrinkWaterRemind'", LinearLayout.class);
    target.sbtnHeartRateWarning = Utils.findRequiredViewAsType(source, R.id.sbtn_heart_rate_warning, "field 'sbtnHeartRateWarning'", SwitchButton.class);
    target.tvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'tvMaxHeartRate'", TextView.class);
    target.llHeartRateWarning = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate_warning, "field 'llHeartRateWarning'", LinearLayout.class);
    // The drink water time and period rows each get a field, a holder and a listener. Their
    // matching text views were bound as plain fields just above.
    view = Utils.findRequiredView(source, R.id.rl_drink_water_start_time, "field 'rlDrinkWaterStartTime' and method 'onDrinkWaterStartTimeClicked'");
    target.rlDrinkWaterStartTime = Utils.castView(view, R.id.rl_drink_water_start_time, "field 'rlDrinkWaterStartTime'", RelativeLayout.class);
    drinkWaterStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrinkWaterStartTimeClicked();
      }
    });
    // This end time row's taps go to onDrinkWaterCountClicked. The hand washing end time row below
    // likewise calls onHandWashingCountClicked.
    view = Utils.findRequiredView(source, R.id.rl_drink_water_end_time, "field 'rlDrinkWaterEndTime' and method 'onDrinkWaterCountClicked'");
    target.rlDrinkWaterEndTime = Utils.castView(view, R.id.rl_drink_water_end_time, "field 'rlDrinkWaterEndTime'", RelativeLayout.class);
    drinkWaterEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrinkWaterCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drink_water_period, "field 'rlDrinkWaterPeriod' and method 'onDrinkWaterPeriodClicked'");
    target.rlDrinkWaterPeriod = Utils.castView(view, R.id.rl_drink_water_period, "field 'rlDrinkWaterPeriod'", RelativeLayout.class);
    drinkWaterPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrinkWaterPeriodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_max_heart_rate, "field 'rlMaxHeartRate' and method 'onMaxHeartRateClicked'");
    target.rlMaxHeartRate = Utils.castView(view, R.id.rl_max_heart_rate, "field 'rlMaxHeartRate'", RelativeLayout.class);
    maxHeartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaxHeartRateClicked();
      }
    });
    target.tvHeartRateWarningHint = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_warning_hint, "field 'tvHeartRateWarningHint'", TextView.class);
    target.tvDisplayTime = Utils.findRequiredViewAsType(source, R.id.tv_display_time, "field 'tvDisplayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.band_display_time, "field 'bandDisplayTime' and method 'onDisplayTimeClicked'");
    target.bandDisplayTime = Utils.castView(view, R.id.band_display_time, "field 'bandDisplayTime'", RelativeLayout.class);
    bandDisplayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayTimeClicked();
      }
    });
    // BleStateBar is bound like any other view, and the helper's cast checks that the view under
    // ble_state_bar is of that class.
    target.bleStateBar = Utils.findRequiredViewAsType(source, R.id.ble_state_bar, "field 'bleStateBar'", BleStateBar.class);
    target.sbtnHandWashing = Utils.findRequiredViewAsType(source, R.id.sbtn_hand_washing, "field 'sbtnHandWashing'", SwitchButton.class);
    target.tvHandWashingStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hand_washing_start_time, "field 'tvHandWashingStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hand_washing_start_time, "field 'rlHandWashingStartTime' and method 'onHandWashingStartTimeClicked'");
    target.rlHandWashingStartTime = Utils.castView(view, R.id.rl_hand_washing_start_time, "field 'rlHandWashingStartTime'", RelativeLayout.class);
    handWashingStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandWashingStartTimeClicked();
      }
    });
    target.tvHandWashingEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hand_washing_end_time, "field 'tvHandWashingEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hand_washing_end_time, "field 'rlHandWashingEndTime' and method 'onHandWashingCountClicked'");
    target.rlHandWashingEndTime = Utils.castView(view, R.id.rl_hand_washing_end_time, "field 'rlHandWashingEndTime'", RelativeLayout.class);
    handWashingEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandWashingCountClicked();
      }
    });
    target.tvHandWashingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_hand_washing_period, "field 'tvHandWashingPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hand_washing_period, "field 'rlHandWashingPeriod' and method 'onHandWashingPeriodClicked'");
    target.rlHandWashingPeriod = Utils.castView(view, R.id.rl_hand_washing_period, "field 'rlHandWashingPeriod'", RelativeLayout.class);
    handWashingPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandWashingPeriodClicked();
      }
    });
    target.llHandWashingRemind = Utils.findRequiredViewAsType(source, R.id.ll_hand_washing_remind, "field 'llHandWashingRemind'", LinearLayout.class);
    target.tvTempSystem = Utils.findRequiredViewAsType(source, R.id.tv_temp_system, "field 'tvTempSystem'", TextView.class);
    // This row and the weather_temp_system row both call onWeatherTempSystemClicked, which takes
    // no argument and so cannot tell them apart. A change to that handler affects taps on both
    // rows.
    view = Utils.findRequiredView(source, R.id.temp_system, "field 'tempSystem' and method 'onWeatherTempSystemClicked'");
    target.tempSystem = Utils.castView(view, R.id.temp_system, "field 'tempSystem'", RelativeLayout.class);
    tempSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeatherTempSystemClicked();
      }
    });
    target.sbtnTempTimingMeasure = Utils.findRequiredViewAsType(source, R.id.sbtn_temp_timing_measure, "field 'sbtnTempTimingMeasure'", SwitchButton.class);
    target.tempTimingMeasure = Utils.findRequiredViewAsType(source, R.id.temp_timing_measure, "field 'tempTimingMeasure'", RelativeLayout.class);
    // The music player switch and its row are bound as plain fields without a listener, like the
    // timed measurement rows above.
    target.sbtnMusicPlayer = Utils.findRequiredViewAsType(source, R.id.sbtn_music_player, "field 'sbtnMusicPlayer'", SwitchButton.class);
    target.rlMusicPlayer = Utils.findRequiredViewAsType(source, R.id.rl_music_player, "field 'rlMusicPlayer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_timing_blood_oxygen, "field 'rlTimingBloodOxygen' and method 'onTimingBloodOxygenModeClicked'");
    target.rlTimingBloodOxygen = Utils.castView(view, R.id.rl_timing_blood_oxygen, "field 'rlTimingBloodOxygen'", RelativeLayout.class);
    timingBloodOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimingBloodOxygenModeClicked();
      }
    });
    target.tvTimingBloodOxygenMode = Utils.findRequiredViewAsType(source, R.id.tv_timing_blood_oxygen_mode, "field 'tvTimingBloodOxygenMode'", TextView.class);
    // The reset row is the last one bound both as an activity field and as a click target.
    view = Utils.findRequiredView(source, R.id.rl_reset, "field 'rlReset' and method 'onResetClicked'");
    target.rlReset = Utils.castView(view, R.id.rl_reset, "field 'rlReset'", RelativeLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    // From here on, rows are looked up only to receive taps, and the description mentions only the
    // method. No activity field is assigned, so the view lives only in this class's holder field
    // until unbind.
    view = Utils.findRequiredView(source, R.id.find_band, "method 'onFindBandClicked'");
    findBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindBandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_system, "method 'onTimeSystemClicked'");
    timeSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSystemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_physiological_cycle, "method 'onPhysiologicalCycleClicked'");
    physiologicalCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhysiologicalCycleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menstrual_period, "method 'onMenstrualPeriodClicked'");
    menstrualPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenstrualPeriodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_last_menstrual_date, "method 'onLastMenstrualDateClicked'");
    lastMenstrualDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastMenstrualDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reminder_time, "method 'onReminderTimeClicked'");
    reminderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reminder_mode, "method 'onReminderModeClicked'");
    reminderModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderModeClicked();
      }
    });
    // Last row bound. Any new clickable row needs its own holder field, a binding here and a
    // matching pair of lines in unbind, or unbind leaves its listener in place.
    view = Utils.findRequiredView(source, R.id.rl_physiological_cycle_calendar, "method 'onPhysiologicalCalendarClicked'");
    physiologicalCycleCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhysiologicalCalendarClicked();
      }
    });
  }

  /**
   * Releases the bindings in two passes: activity fields first, then listeners. An override must
   * call this version, as the CallSuper annotation requires, and a second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity's fields.
    BandOtherSettingActivity target = this.target;
    // Rejects a repeated unbind, or one where the constructor was given a null target. Without
    // this check, the field writes below would fail with a NullPointerException instead of this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call stops at the guard above even if a step below
    // throws.
    this.target = null;

    // Each activity field assigned in the constructor goes back to null, so the activity stops
    // holding these views. Activity code that reads them after unbind will see null.
    target.tvTimeSystem = null;
    target.sbtnReminderToMove = null;
    target.sbtnQuickView = null;
    target.sbtnWeather = null;
    target.tvLocation = null;
    target.location = null;
    target.bandLanguage = null;
    target.tvDisplayLanguage = null;
    target.tvDoNotDisturb = null;
    target.doNotDisturb = null;
    target.tvQuickViewPeriod = null;
    target.effectivePeriod = null;
    target.sbtnHeartRateTimingMeasure = null;
    target.heartRateTimingMeasure = null;
    target.tvWeatherTempSystem = null;
    target.tvMeasurementSystem = null;
    target.measurementSystem = null;
    target.weatherTempSystem = null;
    target.llWeather = null;
    target.sbtnPhysiologicalPeriod = null;
    target.tvPhysiologicalCycle = null;
    target.tvMenstrualPeriod = null;
    target.tvLastMenstrualPeriodDate = null;
    target.llPhysiologicalPeriodRemind = null;
    target.tvReminderTime = null;
    target.llPhysiologicalPeriodContent = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.nsvContent = null;
    target.sbtnDrinkWater = null;
    target.tvDrinkWaterStartTime = null;
    target.tvDrinkWaterEndTime = null;
    target.tvDrinkWaterPeriod = null;
    target.llDrinkWaterRemind = null;
    target.sbtnHeartRateWarning = null;
    target.tvMaxHeartRate = null;
    target.llHeartRateWarning = null;
    target.rlDrinkWaterStartTime = null;
    target.rlDrinkWaterEndTime = null;
    target.rlDrinkWaterPeriod = null;
    target.rlMaxHeartRate = null;
    target.tvHeartRateWarningHint = null;
    target.tvDisplayTime = null;
    target.bandDisplayTime = null;
    target.bleStateBar = null;
    target.sbtnHandWashing = null;
    target.tvHandWashingStartTime = null;
    target.rlHandWashingStartTime = null;
    target.tvHandWashingEndTime = null;
    target.rlHandWashingEndTime = null;
    target.tvHandWashingPeriod = null;
    target.rlHandWashingPeriod = null;
    target.llHandWashingRemind = null;
    target.tvTempSystem = null;
    target.tempSystem = null;
    target.sbtnTempTimingMeasure = null;
    target.tempTimingMeasure = null;
    target.sbtnMusicPlayer = null;
    target.rlMusicPlayer = null;
    target.rlTimingBloodOxygen = null;
    target.tvTimingBloodOxygenMode = null;
    target.rlReset = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener holds through the captured constructor parameter; nulling this.target
    // alone would not drop it. These calls assume every holder is non-null, which holds because
    // the constructor set each one and the guard stops a second pass.
    locationView.setOnClickListener(null);
    locationView = null;
    bandLanguageView.setOnClickListener(null);
    bandLanguageView = null;
    doNotDisturbView.setOnClickListener(null);
    doNotDisturbView = null;
    effectivePeriodView.setOnClickListener(null);
    effectivePeriodView = null;
    measurementSystemView.setOnClickListener(null);
    measurementSystemView = null;
    weatherTempSystemView.setOnClickListener(null);
    weatherTempSystemView = null;
    drinkWaterStartTimeView.setOnClickListener(null);
    drinkWaterStartTimeView = null;
    drinkWaterEndTimeView.setOnClickListener(null);
    drinkWaterEndTimeView = null;
    drinkWaterPeriodView.setOnClickListener(null);
    drinkWaterPeriodView = null;
    maxHeartRateView.setOnClickListener(null);
    maxHeartRateView = null;
    bandDisplayTimeView.setOnClickListener(null);
    bandDisplayTimeView = null;
    handWashingStartTimeView.setOnClickListener(null);
    handWashingStartTimeView = null;
    handWashingEndTimeView.setOnClickListener(null);
    handWashingEndTimeView = null;
    handWashingPeriodView.setOnClickListener(null);
    handWashingPeriodView = null;
    tempSystemView.setOnClickListener(null);
    tempSystemView = null;
    timingBloodOxygenView.setOnClickListener(null);
    timingBloodOxygenView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    // The handler-only rows are detached the same way, even though the activity has no field for
    // them.
    findBandView.setOnClickListener(null);
    findBandView = null;
    timeSystemView.setOnClickListener(null);
    timeSystemView = null;
    physiologicalCycleView.setOnClickListener(null);
    physiologicalCycleView = null;
    menstrualPeriodView.setOnClickListener(null);
    menstrualPeriodView = null;
    lastMenstrualDateView.setOnClickListener(null);
    lastMenstrualDateView = null;
    reminderTimeView.setOnClickListener(null);
    reminderTimeView = null;
    reminderModeView.setOnClickListener(null);
    reminderModeView = null;
    // Last holder released. This list must stay in step with the click bindings in the
    // constructor, one pair of lines per holder field.
    physiologicalCycleCalendarView.setOnClickListener(null);
    physiologicalCycleCalendarView = null;
  }
}

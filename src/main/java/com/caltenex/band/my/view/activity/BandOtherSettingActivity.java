/*
 * Settings screen for the band's remaining options. Simple settings live in the shared preferences
 * under string keys. The drink-water, hand-washing and heart-rate-warning reminders live in
 * database rows held in fields, and the location city lives in its own row. Every change follows
 * one path: store the value, push it to the band through send, which hands a key and value to
 * BandManager, then redraw through showAll or a showX method. onCreate must load or create the
 * three reminder rows before binding switches and drawing, and it registers a connection listener
 * and the event bus, which onDestroy undoes.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.contract.CitySearchView;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.BluetoothStateEvent;
import com.caltenex.band.my.event.BandTimeSystemChangeEvent;
import com.caltenex.band.my.event.TemperatureUnitChangeEvent;
import com.caltenex.band.my.model.BandPeriodTimeModel;
import com.caltenex.band.my.model.CityModel;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.HeartRateWarning;
import com.caltenex.band.my.model.db.Language;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.proxy.DrinkWaterDaoProxy;
import com.caltenex.band.my.model.db.proxy.HandWashingDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateWarningDaoProxy;
import com.caltenex.band.my.model.db.proxy.LanguageDaoProxy;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;
import com.caltenex.band.my.model.net.CitySearchEntity;
import com.caltenex.band.my.model.net.WeatherEntity;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;
import com.caltenex.band.my.network.ApiClient;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.util.StreamUtils;
import com.caltenex.band.my.util.ToastUtils;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.CitySearchAdapter;
import com.caltenex.band.my.view.adapter.NetCitySearchAdapter;
import com.caltenex.band.my.view.component.dialog.DateSelectDialog;
import com.caltenex.band.my.view.component.dialog.PeriodSelectDialog;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;
import com.caltenex.band.my.view.component.statebar.BleStateBar;
import com.caltenex.band.my.view.component.statebar.BleStateResolver;
import com.caltenex.band.my.view.util.TemperatureUtils;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The band's other settings: units, display, reminders, health measurements, the physiological
 * period, weather, music, find band and reset. Each choice is kept on the phone, sent to the band
 * and shown again when the screen opens.
 */
public class BandOtherSettingActivity extends BaseActivity implements CitySearchView {

    /**
     * Views bound by ButterKnife in onCreate. The RelativeLayout rows are the tap targets. Some
     * sections are shown or hidden by a switch: effectivePeriod by quick view, llWeather by
     * weather and llPhysiologicalPeriodContent by the physiological period.
     */
    @BindView(R.id.tv_time_system)
    TextView tvTimeSystem;
    @BindView(R.id.sbtn_reminder_to_move)
    SwitchButton sbtnReminderToMove;
    @BindView(R.id.sbtn_quick_view)
    SwitchButton sbtnQuickView;
    @BindView(R.id.sbtn_weather)
    SwitchButton sbtnWeather;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_display_language)
    TextView tvDisplayLanguage;
    @BindView(R.id.tv_do_not_disturb)
    TextView tvDoNotDisturb;
    @BindView(R.id.tv_quick_view_period)
    TextView tvQuickViewPeriod;
    @BindView(R.id.sbtn_heart_rate_timing_measure)
    SwitchButton sbtnHeartRateTimingMeasure;
    @BindView(R.id.heart_rate_timing_measure)
    RelativeLayout heartRateTimingMeasure;
    @BindView(R.id.tv_weather_temp_system)
    TextView tvWeatherTempSystem;
    @BindView(R.id.tv_measurement_system)
    TextView tvMeasurementSystem;
    @BindView(R.id.ll_weather)
    LinearLayout llWeather;
    @BindView(R.id.sbtn_physiological_period)
    SwitchButton sbtnPhysiologicalPeriod;
    @BindView(R.id.tv_physiological_cycle)
    TextView tvPhysiologicalCycle;
    @BindView(R.id.tv_menstrual_period)
    TextView tvMenstrualPeriod;
    @BindView(R.id.tv_last_menstrual_period_date)
    TextView tvLastMenstrualPeriodDate;
    @BindView(R.id.ll_physiological_period_remind)
    LinearLayout llPhysiologicalPeriodRemind;
    @BindView(R.id.tv_reminder_time)
    TextView tvReminderTime;
    @BindView(R.id.ll_physiological_period_content)
    LinearLayout llPhysiologicalPeriodContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.sbtn_drink_water)
    SwitchButton sbtnDrinkWater;
    @BindView(R.id.tv_drink_water_start_time)
    TextView tvDrinkWaterStartTime;
    @BindView(R.id.tv_drink_water_end_time)
    TextView tvDrinkWaterEndTime;
    @BindView(R.id.tv_drink_water_period)
    TextView tvDrinkWaterPeriod;
    @BindView(R.id.ll_drink_water_remind)
    LinearLayout llDrinkWaterRemind;
    @BindView(R.id.sbtn_heart_rate_warning)
    SwitchButton sbtnHeartRateWarning;
    @BindView(R.id.tv_max_heart_rate)
    TextView tvMaxHeartRate;
    @BindView(R.id.ll_heart_rate_warning)
    LinearLayout llHeartRateWarning;
    @BindView(R.id.tv_heart_rate_warning_hint)
    TextView tvHeartRateWarningHint;
    @BindView(R.id.tv_display_time)
    TextView tvDisplayTime;
    @BindView(R.id.ble_state_bar)
    BleStateBar bleStateBar;
    @BindView(R.id.sbtn_hand_washing)
    SwitchButton sbtnHandWashing;
    @BindView(R.id.tv_hand_washing_start_time)
    TextView tvHandWashingStartTime;
    @BindView(R.id.tv_hand_washing_end_time)
    TextView tvHandWashingEndTime;
    @BindView(R.id.tv_hand_washing_period)
    TextView tvHandWashingPeriod;
    @BindView(R.id.ll_hand_washing_remind)
    LinearLayout llHandWashingRemind;
    @BindView(R.id.tv_temp_system)
    TextView tvTempSystem;
    @BindView(R.id.sbtn_temp_timing_measure)
    SwitchButton sbtnTempTimingMeasure;
    @BindView(R.id.temp_timing_measure)
    RelativeLayout tempTimingMeasure;
    @BindView(R.id.sbtn_music_player)
    SwitchButton sbtnMusicPlayer;
    @BindView(R.id.rl_music_player)
    RelativeLayout rlMusicPlayer;
    @BindView(R.id.tv_timing_blood_oxygen_mode)
    TextView tvTimingBloodOxygenMode;
    @BindView(R.id.location)
    RelativeLayout location;
    @BindView(R.id.band_display_language)
    RelativeLayout bandLanguage;
    @BindView(R.id.do_not_disturb)
    RelativeLayout doNotDisturb;
    @BindView(R.id.quick_view_period)
    RelativeLayout effectivePeriod;
    @BindView(R.id.measurement_system)
    RelativeLayout measurementSystem;
    @BindView(R.id.weather_temp_system)
    RelativeLayout weatherTempSystem;
    @BindView(R.id.rl_drink_water_start_time)
    RelativeLayout rlDrinkWaterStartTime;
    @BindView(R.id.rl_drink_water_end_time)
    RelativeLayout rlDrinkWaterEndTime;
    @BindView(R.id.rl_drink_water_period)
    RelativeLayout rlDrinkWaterPeriod;
    @BindView(R.id.rl_max_heart_rate)
    RelativeLayout rlMaxHeartRate;
    @BindView(R.id.band_display_time)
    RelativeLayout bandDisplayTime;
    @BindView(R.id.rl_hand_washing_start_time)
    RelativeLayout rlHandWashingStartTime;
    @BindView(R.id.rl_hand_washing_end_time)
    RelativeLayout rlHandWashingEndTime;
    @BindView(R.id.rl_hand_washing_period)
    RelativeLayout rlHandWashingPeriod;
    @BindView(R.id.temp_system)
    RelativeLayout tempSystem;
    @BindView(R.id.rl_timing_blood_oxygen)
    RelativeLayout rlTimingBloodOxygen;
    @BindView(R.id.rl_reset)
    RelativeLayout rlReset;

    /** The settings kept in the preferences, all dropped by a reset. */
    private static final String[] SETTING_KEYS = {"reminder_to_move", "quick_view", "weather",
            "heart_rate_timing_measure", "temp_timing_measure", "music_player", "physiological_period",
            "display_time", "quick_view_start", "quick_view_end", "do_not_disturb_start", "do_not_disturb_end",
            "timing_blood_oxygen_mode", "physiological_cycle", "menstrual_period", "last_menstrual_date",
            "physiological_reminder_time", "physiological_reminder_mode", "band_language"};

    /**
     * One preferences helper for every key-based setting. Keys ending in _start or _end hold
     * minutes of the day, and last_menstrual_date holds milliseconds.
     */
    private final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
    /**
     * Kept across openings of the city dialog. onLocationCityClicked sets its click listener again
     * each time, so a pick closes the dialog that is open now.
     */
    private final NetCitySearchAdapter cityAdapter = new NetCitySearchAdapter();
    private final DrinkWaterDaoProxy drinkWaterDao = new DrinkWaterDaoProxy();
    private final HandWashingDaoProxy handWashingDao = new HandWashingDaoProxy();
    private final HeartRateWarningDaoProxy heartRateWarningDao = new HeartRateWarningDaoProxy();
    /**
     * The reminder rows loaded or created in onCreate. Switches and pickers change these objects
     * in place and the save methods write them back, so they must be non-null before any bind or
     * show method runs.
     */
    private DrinkWater drinkWater;
    private HandWashing handWashing;
    private HeartRateWarning heartRateWarning;
    /**
     * Redraws the state bar on every band connection change. It is added in onCreate and removed
     * in onDestroy, so a destroyed screen is never called back.
     */
    private final CRPBleConnectionStateListener connectionStateListener = new CRPBleConnectionStateListener() {
        @Override
        public void onConnectionStateChange(int newState) {
            showBleState();
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, BandOtherSettingActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_other_setting);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.other_settings));

        // A missing drink-water row is replaced by a default object.
        drinkWater = drinkWaterDao.get();
        if (drinkWater == null) {
            drinkWater = new DrinkWater(null, false, 60, 8, 8, 0);
        }
        // The hand-washing and heart-rate-warning defaults are also inserted into the database
        // right away.
        handWashing = handWashingDao.get();
        if (handWashing == null) {
            handWashing = new HandWashing(null, false, 60, 8, 8, 0);
            handWashingDao.insert(handWashing);
        }
        heartRateWarning = heartRateWarningDao.get();
        if (heartRateWarning == null) {
            heartRateWarning = new HeartRateWarning(HeartRateWarningDaoProxy.DEFAULT_ID, false, 150);
            heartRateWarningDao.insert(heartRateWarning);
        }

        // Each switch starts from its stored value. A null section means that switch shows or
        // hides nothing.
        bindSwitch(sbtnReminderToMove, "reminder_to_move", null);
        bindSwitch(sbtnQuickView, "quick_view", effectivePeriod);
        bindSwitch(sbtnWeather, "weather", llWeather);
        bindSwitch(sbtnHeartRateTimingMeasure, "heart_rate_timing_measure", null);
        bindSwitch(sbtnTempTimingMeasure, "temp_timing_measure", null);
        bindSwitch(sbtnMusicPlayer, "music_player", null);
        bindSwitch(sbtnPhysiologicalPeriod, "physiological_period", llPhysiologicalPeriodContent);
        bindDrinkWaterSwitch();
        bindHandWashingSwitch();
        bindHeartRateWarningSwitch();
        // showAll fills every text from storage. The listeners are registered last, once the views
        // hold their values.
        showAll();
        showBleState();
        BandConnection.addStateListener(connectionStateListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate before the base class tears the screen down.
        BandConnection.removeStateListener(connectionStateListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Phone Bluetooth changes arrive here on the main thread, while band connection changes come
     * through connectionStateListener; both redraw the same bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothStateEvent(BluetoothStateEvent event) {
        showBleState();
    }

    /** The state bar shows why the band can't be used, and hides while it is connected. */
    private void showBleState() {
        // BleStateResolver picks one state. Every state but connected is shown as it is, so the
        // bar can explain why the band is unusable.
        BleStateBar.BleState state = BleStateResolver.resolveState();
        if (state == BleStateBar.BleState.BLE_DEVICE_CONNECTED) {
            bleStateBar.hide();
        } else {
            bleStateBar.setState(state);
        }
    }

    /**
     * Redraws every stored setting, and every picker calls it after a change. The string arrays
     * are indexed by stored numbers, so each stored index must stay inside its array; for example,
     * a unit system of 1 shows the second entry of measurement_systems.
     */
    private void showAll() {
        tvMeasurementSystem.setText(getResources().getStringArray(R.array.measurement_systems)[BandUnitSystemProvider.getBandUnitSystem()]);
        tvTimeSystem.setText(getResources().getStringArray(R.array.time_systems)[BandTimeSystemProvider.getBandTimeSystem(this)]);
        // One unit value drives both the temperature row and the weather temperature row.
        int tempUnit = BandWeatherTempSystemProvider.isFahrenheit() ? R.string.fahrenheit_unit : R.string.celsius_unit;
        tvTempSystem.setText(tempUnit);
        tvWeatherTempSystem.setText(tempUnit);
        tvDisplayLanguage.setText(getDisplayLanguage());
        // Display time defaults to 5 when never set, the same default the picker preselects.
        tvDisplayTime.setText(getString(R.string.second_format, prefs.getInt("display_time", 5)));
        tvQuickViewPeriod.setText(getPeriodText("quick_view", 1));
        tvDoNotDisturb.setText(getPeriodText("do_not_disturb", 0));
        tvTimingBloodOxygenMode.setText(getResources().getStringArray(R.array.timing_blood_oxygen_modes)[prefs.getInt("timing_blood_oxygen_mode", 0)]);
        // With no stored city, the blank placeholder is shown.
        LocationCity city = new LocationCityProxy().get();
        tvLocation.setText(city == null ? getString(R.string.data_blank) : city.getName());
        showDrinkWater();
        showHandWashing();
        showHeartRateWarning();
        showPhysiologicalPeriod();
    }

    // ---- switches

    /** A switch kept under key and sent under it; section shows only while it is on. The weather, on, is fetched. */
    private void bindSwitch(SwitchButton switchButton, final String key, final View section) {
        // The stored value is applied before the listener is attached, so setting the initial
        // state never stores, sends or fetches anything.
        boolean checked = prefs.getBoolean(key, false);
        switchButton.setCheckedImmediately(checked);
        setVisible(section, checked);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The order is store, send, then show or hide the section. For the weather key,
                // the value must be stored before updateWeather runs, because it reads the value
                // back and does nothing while it is false.
                prefs.putBoolean(key, isChecked);
                send(key, isChecked);
                setVisible(section, isChecked);
                if ("weather".equals(key)) {
                    updateWeather();
                }
            }
        });
    }

    /**
     * Null means there is no section. GONE, rather than INVISIBLE, lets the layout close the gap.
     */
    private void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every value leaving this screen passes through here as a key plus a Boolean, int, byte, int
     * array, long array or Object array, handed unchanged to BandManager.
     */
    private void send(String key, Object value) {
        BandManager.getInstance().sendSetting(key, value);
    }

    /**
     * Same pattern as bindSwitch: initial value first, listener after. A toggle rewrites the whole
     * row and resends every field through saveDrinkWater.
     */
    private void bindDrinkWaterSwitch() {
        sbtnDrinkWater.setCheckedImmediately(drinkWater.getEnable());
        sbtnDrinkWater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                drinkWater.setEnable(isChecked);
                saveDrinkWater();
            }
        });
    }

    private void bindHandWashingSwitch() {
        sbtnHandWashing.setCheckedImmediately(handWashing.getEnable());
        sbtnHandWashing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handWashing.setEnable(isChecked);
                saveHandWashing();
            }
        });
    }

    private void bindHeartRateWarningSwitch() {
        sbtnHeartRateWarning.setCheckedImmediately(heartRateWarning.getEnable());
        sbtnHeartRateWarning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                heartRateWarning.setEnable(isChecked);
                saveHeartRateWarning();
            }
        });
    }

    // ---- pickers

    private void chooseItem(int titleRes, int arrayRes, int selected, MaterialDialog.ListCallbackSingleChoice callback) {
        // Single-choice list with selected preselected. The callback's which is the zero-based
        // position in arrayRes, and callers store that position directly as the setting's value.
        new MaterialDialog.Builder(this)
                .title(titleRes)
                .items(arrayRes)
                .itemsCallbackSingleChoice(selected, callback)
                .show();
    }

    /**
     * Offers a fixed list of numbers, usually built by range, starting from the stored value.
     */
    private void chooseValue(List<Integer> values, int selected, PeriodSelectDialog.OnValueSelectedListener listener) {
        PeriodSelectDialog dialog = new PeriodSelectDialog(this).setValues(values).setSelectedValue(selected).setListener(listener);
        dialog.show();
    }

    /**
     * Includes to when the step lands on it: range(5, 20, 5) gives 5, 10, 15, 20, and range(30,
     * 240, 30) gives eight values from 30 to 240. If from is above to, the list is empty.
     */
    private static List<Integer> range(int from, int to, int step) {
        List<Integer> values = new ArrayList<>();
        for (int value = from; value <= to; value += step) {
            values.add(value);
        }
        return values;
    }

    private void chooseTime(int minuteOfDay, TimeSelectDialog.OnTimeSelectedListener listener) {
        // Splits minutes of the day into hour and minute; for example, 545 opens at 9:05. Results
        // come back as hour and minute, and callers recombine them as hour * 60 + minute.
        TimeSelectDialog dialog = new TimeSelectDialog(this).setTime(minuteOfDay / 60, minuteOfDay % 60).setListener(listener);
        dialog.show();
    }

    // ---- units

    public void onMeasurementSystemClicked() {
        // Stores the chosen index, sends it as unit_system and posts an event so other subscribers
        // can redraw. It then refreshes this screen.
        chooseItem(R.string.measurement_system, R.array.measurement_systems, BandUnitSystemProvider.getBandUnitSystem(),
                new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        BandUnitSystemProvider.setBandUnitSystem(which);
                        send("unit_system", which);
                        EventBus.getDefault().post(new BandMeasurementSystemChangeEvent());
                        showAll();
                        return true;
                    }
                });
    }

    public void onTimeSystemClicked() {
        // Same steps as the measurement system. The index is stored through BandTimeSystemProvider
        // and later indexes time_systems in showAll.
        chooseItem(R.string.time_system, R.array.time_systems, BandTimeSystemProvider.getBandTimeSystem(this),
                new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        BandTimeSystemProvider.setBandTimeSystem(which);
                        send("time_system", which);
                        EventBus.getDefault().post(new BandTimeSystemChangeEvent());
                        showAll();
                        return true;
                    }
                });
    }

    /** The temperature unit serves the band's temperature and its weather alike. */
    public void onWeatherTempSystemClicked() {
        // Index 1 means Fahrenheit and 0 means Celsius, both when preselecting and when storing.
        // After the change, the weather is fetched again so the band gets the temperature in the
        // new unit.
        chooseItem(R.string.temp_system, R.array.temp_systems, BandWeatherTempSystemProvider.isFahrenheit() ? 1 : 0,
                new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        BandWeatherTempSystemProvider.setFahrenheit(which == 1);
                        send("fahrenheit", which == 1);
                        EventBus.getDefault().post(new TemperatureUnitChangeEvent());
                        showAll();
                        updateWeather();
                        return true;
                    }
                });
    }

    // ---- display

    /** The language texts the band offers, kept in the database the first time. */
    private List<Language> getLanguages() {
        // Seeds the table once from band_languages with each cmd equal to its array position
        // (first text 0, second 1, and so on). It then reads the table again so the returned rows
        // carry their stored ids.
        LanguageDaoProxy languageDao = new LanguageDaoProxy();
        List<Language> languages = languageDao.getAll();
        if (languages.isEmpty()) {
            String[] texts = getResources().getStringArray(R.array.band_languages);
            for (int i = 0; i < texts.length; i++) {
                languageDao.insert(new Language(null, (long) i, texts[i]));
            }
            languages = languageDao.getAll();
        }
        return languages;
    }

    private String getDisplayLanguage() {
        // The stored cmd defaults to 0. When no row has that cmd, the first language is shown, and
        // getLanguages seeds the table on that first use.
        String language = new LanguageDaoProxy().getLanguageText(prefs.getInt("band_language", 0));
        return language == null ? getLanguages().get(0).getLanguageText() : language;
    }

    public void onDisplayLanguageClicked() {
        // The preselected row is found by comparing each cmd with the stored one. With no match,
        // the first row stays selected.
        final List<Language> languages = getLanguages();
        List<String> texts = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < languages.size(); i++) {
            texts.add(languages.get(i).getLanguageText());
            if (languages.get(i).getCmd() == prefs.getInt("band_language", 0)) {
                selected = i;
            }
        }
        new MaterialDialog.Builder(this)
                .title(R.string.display_language)
                .items(texts)
                .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The picked text, not its position, is mapped back to its cmd through the
                        // database. That byte is both stored and sent.
                        byte cmd = new LanguageDaoProxy().getLanguageCmd(text.toString());
                        prefs.putInt("band_language", cmd);
                        send("language", cmd);
                        showAll();
                        return true;
                    }
                })
                .show();
    }

    public void onDisplayTimeClicked() {
        // Offers 5 to 20 seconds in steps of 5.
        chooseValue(range(5, 20, 5), prefs.getInt("display_time", 5), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                prefs.putInt("display_time", selectValue);
                send("display_time", selectValue);
                showAll();
            }
        });
    }

    /** A period of the day kept as key_start / key_end minutes of the day. */
    private BandPeriodTimeModel getPeriod(String key) {
        // Unset periods default to 22:00 through 08:00: 1320 minutes gives hour 22 and minute 0,
        // and 480 gives hour 8. The end may come before the start, for a period that crosses
        // midnight.
        int start = prefs.getInt(key + "_start", 22 * 60);
        int end = prefs.getInt(key + "_end", 8 * 60);
        BandPeriodTimeModel period = new BandPeriodTimeModel();
        period.setStartHour(start / 60);
        period.setStartMinute(start % 60);
        period.setEndHour(end / 60);
        period.setEndMinute(end % 60);
        return period;
    }

    /**
     * template selects the formatter's layout: quick view passes 1 and do not disturb passes 0.
     */
    private String getPeriodText(String key, int template) {
        return PeriodTimeFormatter.getPeriodText(this, getPeriod(key), template);
    }

    /** Asks the start, then the end, then keeps and sends the period. */
    private void choosePeriod(final String key) {
        // Both dialogs open on the stored times. Nothing is stored or sent until the second dialog
        // reports an end time, so leaving it keeps the old period.
        final BandPeriodTimeModel period = getPeriod(key);
        chooseTime(period.getStartHour() * 60 + period.getStartMinute(), new TimeSelectDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(final int startHour, final int startMinute) {
                chooseTime(period.getEndHour() * 60 + period.getEndMinute(), new TimeSelectDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int endHour, int endMinute) {
                        // Stored as minutes of the day but sent as four numbers. For example,
                        // 23:30 to 07:00 stores 1410 and 420 and sends 23, 30, 7, 0 under
                        // quick_view_period or do_not_disturb_period.
                        prefs.putInt(key + "_start", startHour * 60 + startMinute);
                        prefs.putInt(key + "_end", endHour * 60 + endMinute);
                        send(key + "_period", new int[]{startHour, startMinute, endHour, endMinute});
                        showAll();
                    }
                });
            }
        });
    }

    public void onQuickViewTimeClicked() {
        choosePeriod("quick_view");
    }

    public void onDoNotDisturbClicked() {
        choosePeriod("do_not_disturb");
    }

    // ---- reminders

    private void saveDrinkWater() {
        // Writes the row, sends all five fields in a fixed order (1 for on or 0 for off, start
        // hour, start minute, count, period), then redraws. Every drink-water change ends here.
        drinkWaterDao.update(drinkWater);
        send("drink_water", new int[]{drinkWater.getEnable() ? 1 : 0, drinkWater.getStartHour(),
                drinkWater.getStartMinute(), drinkWater.getCount(), drinkWater.getPeriod()});
        showDrinkWater();
    }

    private void showDrinkWater() {
        // The details show only while the reminder is on. tvDrinkWaterEndTime shows the count
        // through times_format.
        setVisible(llDrinkWaterRemind, drinkWater.getEnable());
        tvDrinkWaterStartTime.setText(PeriodTimeFormatter.formatTime(this, drinkWater.getStartHour(), drinkWater.getStartMinute()));
        tvDrinkWaterEndTime.setText(getString(R.string.times_format, drinkWater.getCount()));
        tvDrinkWaterPeriod.setText(getString(R.string.minute_format, drinkWater.getPeriod()));
    }

    public void onDrinkWaterStartTimeClicked() {
        // Starts from the stored start time; hour and minute are written back separately.
        chooseTime(drinkWater.getStartHour() * 60 + drinkWater.getStartMinute(), new TimeSelectDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute) {
                drinkWater.setStartHour(hour);
                drinkWater.setStartMinute(minute);
                saveDrinkWater();
            }
        });
    }

    public void onDrinkWaterCountClicked() {
        // Counts from 1 through 12.
        chooseValue(range(1, 12, 1), drinkWater.getCount(), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                drinkWater.setCount(selectValue);
                saveDrinkWater();
            }
        });
    }

    public void onDrinkWaterPeriodClicked() {
        // Periods from 30 to 240 minutes in steps of 30, eight choices.
        chooseValue(range(30, 240, 30), drinkWater.getPeriod(), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                drinkWater.setPeriod(selectValue);
                saveDrinkWater();
            }
        });
    }

    private void saveHandWashing() {
        // Same steps and the same five-field order as the drink-water message, sent under
        // hand_washing.
        handWashingDao.update(handWashing);
        send("hand_washing", new int[]{handWashing.getEnable() ? 1 : 0, handWashing.getStartHour(),
                handWashing.getStartMinute(), handWashing.getCount(), handWashing.getPeriod()});
        showHandWashing();
    }

    private void showHandWashing() {
        // The details show only while the reminder is on; the count and period use the same
        // formats as drink water.
        setVisible(llHandWashingRemind, handWashing.getEnable());
        tvHandWashingStartTime.setText(PeriodTimeFormatter.formatTime(this, handWashing.getStartHour(), handWashing.getStartMinute()));
        tvHandWashingEndTime.setText(getString(R.string.times_format, handWashing.getCount()));
        tvHandWashingPeriod.setText(getString(R.string.minute_format, handWashing.getPeriod()));
    }

    public void onHandWashingStartTimeClicked() {
        chooseTime(handWashing.getStartHour() * 60 + handWashing.getStartMinute(), new TimeSelectDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute) {
                handWashing.setStartHour(hour);
                handWashing.setStartMinute(minute);
                saveHandWashing();
            }
        });
    }

    public void onHandWashingCountClicked() {
        // Counts from 1 through 12, the same list as drink water.
        chooseValue(range(1, 12, 1), handWashing.getCount(), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                handWashing.setCount(selectValue);
                saveHandWashing();
            }
        });
    }

    public void onHandWashingPeriodClicked() {
        // Periods from 30 to 240 minutes, the same eight choices as drink water.
        chooseValue(range(30, 240, 30), handWashing.getPeriod(), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                handWashing.setPeriod(selectValue);
                saveHandWashing();
            }
        });
    }

    // ---- health

    private void saveHeartRateWarning() {
        // Sends two values: 1 or 0 for on, then the maximum. The hint text below the row repeats
        // the maximum.
        heartRateWarningDao.update(heartRateWarning);
        send("heart_rate_warning", new int[]{heartRateWarning.getEnable() ? 1 : 0, heartRateWarning.getMax()});
        showHeartRateWarning();
    }

    private void showHeartRateWarning() {
        setVisible(llHeartRateWarning, heartRateWarning.getEnable());
        tvMaxHeartRate.setText(String.valueOf(heartRateWarning.getMax()));
        tvHeartRateWarningHint.setText(getString(R.string.heart_rate_warning_hint, heartRateWarning.getMax()));
    }

    public void onMaxHeartRateClicked() {
        // Maximums from 100 to 200 in steps of 5, 21 choices.
        chooseValue(range(100, 200, 5), heartRateWarning.getMax(), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                heartRateWarning.setMax(selectValue);
                saveHeartRateWarning();
            }
        });
    }

    public void onTimingBloodOxygenModeClicked() {
        // The chosen position in timing_blood_oxygen_modes is both stored and sent. It is 0 when
        // never set.
        chooseItem(R.string.timing_blood_oxygen, R.array.timing_blood_oxygen_modes, prefs.getInt("timing_blood_oxygen_mode", 0),
                new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        prefs.putInt("timing_blood_oxygen_mode", which);
                        send("timing_blood_oxygen_mode", which);
                        showAll();
                        return true;
                    }
                });
    }

    // ---- physiological period

    private void savePhysiologicalPeriod() {
        // Sends the whole set at once with the defaults the screen shows: a 28-day cycle, a 5-day
        // period, a last date of 0 meaning unset, a reminder at 540 minutes (9:00) and mode 0.
        // Each physiological picker stores its own value and then calls this, so the band always
        // gets all five together.
        send("physiological_period_info", new long[]{prefs.getInt("physiological_cycle", 28),
                prefs.getInt("menstrual_period", 5), prefs.getLong("last_menstrual_date", 0),
                prefs.getInt("physiological_reminder_time", 9 * 60), prefs.getInt("physiological_reminder_mode", 0)});
        showPhysiologicalPeriod();
    }

    private void showPhysiologicalPeriod() {
        tvPhysiologicalCycle.setText(getString(R.string.day_format, prefs.getInt("physiological_cycle", 28)));
        tvMenstrualPeriod.setText(getString(R.string.day_format, prefs.getInt("menstrual_period", 5)));
        long lastDate = prefs.getLong("last_menstrual_date", 0);
        // A last date of 0 counts as unset and shows the blank placeholder.
        tvLastMenstrualPeriodDate.setText(lastDate == 0 ? getString(R.string.data_blank)
                : DateUtils2.format(new Date(lastDate), getString(R.string.year_month_day_format)));
        int reminderTime = prefs.getInt("physiological_reminder_time", 9 * 60);
        tvReminderTime.setText(PeriodTimeFormatter.formatTime(this, reminderTime / 60, reminderTime % 60));
        // The reminder row shows only for a mode other than 0.
        setVisible(llPhysiologicalPeriodRemind, prefs.getInt("physiological_reminder_mode", 0) != 0);
    }

    public void onPhysiologicalCycleClicked() {
        // Cycles from 20 to 45 days.
        chooseValue(range(20, 45, 1), prefs.getInt("physiological_cycle", 28), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                prefs.putInt("physiological_cycle", selectValue);
                savePhysiologicalPeriod();
            }
        });
    }

    public void onMenstrualPeriodClicked() {
        // Periods from 2 to 10 days.
        chooseValue(range(2, 10, 1), prefs.getInt("menstrual_period", 5), new PeriodSelectDialog.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int selectValue) {
                prefs.putInt("menstrual_period", selectValue);
                savePhysiologicalPeriod();
            }
        });
    }

    public void onLastMenstrualDateClicked() {
        DateSelectDialog dialog = new DateSelectDialog(this);
        long lastDate = prefs.getLong("last_menstrual_date", 0);
        // With no date stored, the dialog opens on today.
        dialog.setDate(lastDate == 0 ? new Date() : new Date(lastDate));
        dialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // Stored as the start of the chosen day in milliseconds, so the calendar counts
                // whole days from midnight.
                prefs.putLong("last_menstrual_date", DateUtils2.getDayStart(date).getTime());
                savePhysiologicalPeriod();
            }
        });
        dialog.show();
    }

    public void onReminderTimeClicked() {
        chooseTime(prefs.getInt("physiological_reminder_time", 9 * 60), new TimeSelectDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute) {
                // Stored as minutes of the day; for example, 8:15 becomes 495.
                prefs.putInt("physiological_reminder_time", hour * 60 + minute);
                savePhysiologicalPeriod();
            }
        });
    }

    public void onReminderModeClicked() {
        chooseItem(R.string.reminder_mode, R.array.physiological_reminder_modes, prefs.getInt("physiological_reminder_mode", 0),
                new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The chosen position is stored as the mode, where 0 hides the reminder
                        // row.
                        prefs.putInt("physiological_reminder_mode", which);
                        savePhysiologicalPeriod();
                        return true;
                    }
                });
    }

    /** The next three periods, from the last one and the cycle. */
    public void onPhysiologicalCalendarClicked() {
        long lastDate = prefs.getLong("last_menstrual_date", 0);
        // Without a last date there is nothing to count from, so the date picker opens instead.
        if (lastDate == 0) {
            onLastMenstrualDateClicked();
            return;
        }
        int cycle = prefs.getInt("physiological_cycle", 28);
        int period = prefs.getInt("menstrual_period", 5);
        String format = getString(R.string.year_month_day_format);
        Date start = new Date(lastDate);
        Date today = DateUtils2.getDayStart(new Date());
        // Moves forward one cycle at a time until the period's end, start plus period days, is no
        // longer before the start of today. With the last start on day 0, a 28-day cycle, a 5-day
        // period and today on day 40: day 5 is before 40, so the start moves to 28; day 33 is
        // still before, so it moves to 56; day 61 is not, so the first period listed starts on day
        // 56.
        while (DateUtils2.addDays(start, period).before(today)) {
            start = DateUtils2.addDays(start, cycle);
        }
        List<String> periods = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each line runs from the start to start plus period minus one, so a 5-day period
            // starting on day 56 shows days 56 to 60. The next two periods follow, one cycle
            // apart.
            periods.add(DateUtils2.format(start, format) + " - " + DateUtils2.format(DateUtils2.addDays(start, period - 1), format));
            start = DateUtils2.addDays(start, cycle);
        }
        new MaterialDialog.Builder(this).title(R.string.physiological_calendar).items(periods).show();
    }

    // ---- weather, band

    /** Searches the backend's cities as the name is typed; without the network, the cities kept in the app. */
    public void onLocationCityClicked() {
        // Two adapters serve one result list: online results in cityAdapter and the bundled cities
        // in localAdapter. Which one is attached depends on how the last search ended.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.location)
                .customView(R.layout.dialog_city_search, false)
                .negativeText(R.string.cancel)
                .show();
        final RecyclerView results = (RecyclerView) dialog.findViewById(R.id.rcv_city_search);
        final TextView empty = (TextView) dialog.findViewById(R.id.tv_city_search_empty);
        results.setLayoutManager(new LinearLayoutManager(this));
        // Online results store the qualified name and bundled ones the plain name. Either way the
        // city is stored, then the dialog closes.
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseCity(cityAdapter.getItem(position).getQualifiedName());
                dialog.dismiss();
            }
        });
        // The bundled cities are read from the assets each time the dialog opens.
        final CitySearchAdapter localAdapter = new CitySearchAdapter(loadCities(), empty);
        localAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseCity(localAdapter.getItem(position).getName());
                dialog.dismiss();
            }
        });
        ((EditText) dialog.findViewById(R.id.et_city_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable keyword) {
                // An emptied field starts no search and leaves the last results in place.
                if (keyword.length() == 0) {
                    return;
                }
                cityAdapter.setKeyword(keyword.toString());
                // Each change of text starts its own request. It runs on the io scheduler and is
                // delivered on the main thread, where the views may be touched.
                ApiClient.getInstance().getBandApi().searchCity(keyword.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<CitySearchEntity>>() {
                            @Override
                            public void accept(List<CitySearchEntity> cities) {
                                results.setAdapter(cityAdapter);
                                // INVISIBLE keeps the empty text's space, so the list does not
                                // shift when matches appear.
                                empty.setVisibility(cities.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                                showCitySearchResults(cities);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // Any failure, such as having no network, switches to the bundled
                                // list filtered by the same keyword.
                                results.setAdapter(localAdapter);
                                localAdapter.getFilter().filter(keyword.toString());
                            }
                        });
            }
        });
    }

    @Override
    public void showCitySearchResults(List<CitySearchEntity> citySearchList) {
        cityAdapter.setNewData(citySearchList);
    }

    /** The cities kept in the app (assets/cities.json), for searching without the network. */
    private List<CityModel> loadCities() {
        try {
            // The asset is read whole and decoded as UTF-8. A read failure gives an empty list, so
            // the offline search then finds nothing.
            return JsonUtils.parseArray(new String(StreamUtils.readBytes(getAssets().open("cities.json")), "UTF-8"), CityModel[].class);
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private void chooseCity(String name) {
        // Only one city row is kept: the first choice inserts it, and later choices rename it.
        LocationCityProxy proxy = new LocationCityProxy();
        LocationCity stored = proxy.get();
        if (stored == null) {
            proxy.insert(new LocationCity(null, name));
        } else {
            stored.setName(name);
            proxy.update(stored);
        }
        // Redraws the location text, then fetches the weather for the new city.
        showAll();
        updateWeather();
    }

    /** With the weather on, asks the backend for the city's weather and sends it to the band. */
    private void updateWeather() {
        final LocationCity city = new LocationCityProxy().get();
        // Does nothing without a stored city or with the weather switch off, so any caller may
        // call it after a change.
        if (city == null || !prefs.getBoolean("weather", false)) {
            return;
        }
        ApiClient.getInstance().getBandApi().getWeather(city.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeatherEntity>() {
                    @Override
                    public void accept(WeatherEntity weather) {
                        // A reply whose code is not 0 is dropped without a message.
                        if (weather.getCode() != 0) {
                            return;
                        }
                        // Converted when Fahrenheit is set, then rounded to a whole number; for
                        // example, 23.5 sends 24. The band gets the city name, that number and the
                        // condition.
                        float temperature = BandWeatherTempSystemProvider.isFahrenheit()
                                ? TemperatureUtils.toFahrenheit(weather.getTemperature()) : weather.getTemperature();
                        send("weather_report", new Object[]{city.getName(), Math.round(temperature), weather.getCondition()});
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // Only a failed request shows the toast.
                        ToastUtils.show(BandOtherSettingActivity.this, getString(R.string.net_disonnected));
                    }
                });
    }

    public void onFindBandClicked() {
        // Sent with true as its value; the screen keeps no state for it.
        send("find_band", true);
    }

    /** After a yes, the band goes back to its factory state and the kept settings are dropped. */
    public void onResetClicked() {
        new MaterialDialog.Builder(this)
                .content(R.string.reset_band_hint)
                .negativeText(R.string.cancel)
                .positiveText(R.string.reset)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The band is reset first, then the three reminder rows and every key in
                        // SETTING_KEYS are removed; the city row is not touched. recreate then
                        // reruns onCreate, which builds and inserts the default rows again and
                        // redraws from the cleared storage.
                        BandManager.getInstance().resetBand();
                        drinkWaterDao.delete();
                        handWashingDao.delete();
                        heartRateWarningDao.delete();
                        for (String key : SETTING_KEYS) {
                            prefs.remove(key);
                        }
                        recreate();
                    }
                })
                .show();
    }
}

/*
 * Turns the band link into app data. When BandConnection reports the link up, onConnected saves
 * the firmware version, installs the band event listener and pushes all settings; from then on
 * live records and syncData both pass each CRPMeasurement to store, which switches on its type,
 * builds the entity, inserts it through its DAO proxy and posts an EventBus event. Every band call
 * goes through connection(), which is null unless the link is up, so each sender checks it and
 * returns false or does nothing. The only shared state is the singleton, the last firmware check
 * result and the camera callback.
 */
package com.caltenex.band.my.ble.manager;

import android.content.Context;

import com.caltenex.band.my.App;
import com.caltenex.band.my.data.parser.EcgDataParser;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.event.ActiveHeartRateEvent;
import com.caltenex.band.my.event.BloodOxygenChangeEvent;
import com.caltenex.band.my.event.BloodPressureChangeEvent;
import com.caltenex.band.my.event.EcgMeasureCompleteEvent;
import com.caltenex.band.my.event.HeartRate24HoursChangeEvent;
import com.caltenex.band.my.event.MovementHeartRateChangeEvent;
import com.caltenex.band.my.event.OnceHeartRateChangeEvent;
import com.caltenex.band.my.event.OnceTempChangeEvent;
import com.caltenex.band.my.event.SleepChangeEvent;
import com.caltenex.band.my.event.StepChangeEvent;
import com.caltenex.band.my.event.TimingBloodOxygenChangeEvent;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.SleepTimeDistributionModel;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.band.CustomizeBandModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.TimingBloodOxygen;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.helper.StepSaveHelper;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingBloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserHeightProvider;
import com.caltenex.band.my.model.user.provider.UserStepLengthProvider;
import com.caltenex.band.my.model.user.provider.UserWeightProvider;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.SleepCompletionUtils;
import com.caltenex.band.my.view.util.SleepScoreUtils;
import com.caltenex.band.my.view.util.StepCompletionUtils;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.caltenex.ble.conn.bean.CRPMeasurement;
import com.caltenex.ble.conn.callback.CRPDeviceAlarmClockCallback;
import com.caltenex.ble.conn.listener.CRPBandEventListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.io.IOException;

/**
 * What the app does with the band: sends it the user's settings and goals, alarms and calls, and
 * syncs its records into the database, posting an event for each kind stored.
 */
public class BandManager {

    /** The band's sleep states: awake, light, deep, REM. */
    public static final int SLEEP_AWAKE = 0;
    public static final int SLEEP_LIGHT = 1;
    public static final int SLEEP_DEEP = 2;
    public static final int SLEEP_REM = 3;

    private static BandManager instance;

    /**
     * Set only by checkFirmwareVersion and null until a check finds an offer.
     */
    private BandFirmwareModel newFirmware;
    /**
     * Read on each photo event, so setting or clearing it takes effect from the next press without
     * touching the band listener.
     */
    private Runnable cameraListener;

    public static synchronized BandManager getInstance() {
        if (instance == null) {
            instance = new BandManager();
        }
        return instance;
    }

    /**
     * Null whenever the link is down; every method below that talks to the band starts from this.
     */
    private CRPBleConnection connection() {
        return BandClient.getInstance().getConnection();
    }

    /** The link is up: keep the firmware version, send the settings, hear the band. */
    void onConnected() {
        // Reached only from BandConnection's connected callback, before its listeners are told.
        CRPBleConnection connection = connection();
        BandInfoManager.saveBandFirmwareVersion(connection.queryFirmwareVersion());
        // Live records go through the same store as synced ones, so both end up in the database
        // and post the same events.
        connection.setBandEventListener(new CRPBandEventListener() {
            @Override
            public void onMeasurement(CRPMeasurement measurement) {
                store(measurement);
            }

            @Override
            public void onTakePhoto() {
                if (cameraListener != null) {
                    cameraListener.run();
                }
            }
        });
        // Sent on every connect, so settings changed while the band was away reach it on the next
        // link.
        refreshSettings();
    }

    /** Runs when the band's camera button is pressed; null stops it. */
    public void setCameraListener(Runnable cameraListener) {
        this.cameraListener = cameraListener;
    }

    public String getBroadcastName() {
        return BandInfoManager.getBandName();
    }

    /** The bound band, or null when none is bound. */
    public BaseBandModel getBandModel() {
        // An empty stored address is the sign that no band is bound, as in BandClient.isBound.
        String address = BandInfoManager.getBandAddress();
        if (address.isEmpty()) {
            return null;
        }
        // Built from stored values rather than a scan, so the signal strength is 0.
        CustomizeBandModel model = new CustomizeBandModel(address, BandInfoManager.getBandName(), 0);
        model.setFirmwareVersion(BandInfoManager.getBandFirmwareVersion());
        return model;
    }

    /** The battery level, or -1 when the band is not connected. */
    public int getBattery() {
        CRPBleConnection connection = connection();
        // -1 keeps an unknown level apart from a real level of 0.
        return connection == null ? -1 : connection.queryBattery();
    }

    // ---- settings

    /** Sends every setting the band keeps: user info, step goal, units, time system. */
    public void refreshSettings() {
        // Each send returns false when the link is down and the results are ignored, so a refresh
        // while disconnected does nothing and reports nothing.
        syncUserInfo();
        setStepGoal(UserGoalStepsProvider.getUserGoalSteps());
        sendSetting("unit_system", BandUnitSystemProvider.getBandUnitSystem());
        sendSetting("time_system", BandTimeSystemProvider.getBandTimeSystem(App.getContext()));
        sendSetting("fahrenheit", BandWeatherTempSystemProvider.isFahrenheit());
    }

    /** Sends a setting; false when the band is not connected. */
    public boolean sendSetting(String key, Object value) {
        CRPBleConnection connection = connection();
        if (connection == null) {
            return false;
        }
        connection.sendSetting(key, value);
        return true;
    }

    /** Puts the band back to its factory state. */
    public void resetBand() {
        CRPBleConnection connection = connection();
        if (connection != null) {
            connection.resetBand();
        }
    }

    public void setStepGoal(int goalSteps) {
        sendSetting("goal_steps", goalSteps);
    }

    /** Clears the user info on the band, so that the next sync sends it whole. */
    public void resetUserInfo() {
        // A null value is what clears it; syncUserInfo sends the array that fills it again.
        sendSetting("user_info", null);
    }

    /** Height (cm), weight (kg), age, gender (1 male) and step length (cm). */
    public void syncUserInfo() {
        // Weight is rounded to whole kilograms, so 70.6 kg is sent as 71; the five values must
        // stay in the order of the comment above.
        sendSetting("user_info", new int[]{UserHeightProvider.getUserHeightCm(),
                (int) Math.round(UserWeightProvider.getUserWeightKg()), UserAgeProvider.getUserAge(),
                UserGenderProvider.getUsetGender(), UserStepLengthProvider.getUserStepLengthCm()});
    }

    // ---- alarms, calls, firmware, watch faces

    /** The band's alarms go to the callback. */
    public void setAlarmClockCallback(CRPDeviceAlarmClockCallback callback) {
        // When the link is down nothing is queried and the callback is never called.
        CRPBleConnection connection = connection();
        if (connection != null) {
            connection.queryAllAlarmClock(callback);
        }
    }

    /** false when the band is not connected. */
    public boolean sendAlarmClock(CRPAlarmClockInfo alarmClockInfo) {
        CRPBleConnection connection = connection();
        if (connection == null) {
            return false;
        }
        connection.sendAlarmClock(alarmClockInfo);
        return true;
    }

    /** A call (type 0) or a message of the band's message type. */
    public boolean sendIncomingCall(String text, int type) {
        CRPBleConnection connection = connection();
        if (connection == null) {
            return false;
        }
        // Type and text are passed on unchanged; the band decides how each type is shown.
        connection.sendMessage(type, text);
        return true;
    }

    /** Asks the band's upgrade service whether a firmware newer than the version is offered. */
    public void checkFirmwareVersion(String version, int type) {
        CRPBleConnection connection = connection();
        // newFirmware ends null when the band is not connected, no offer comes back, or the offer
        // equals version; the comparison is exact text, so any other string counts as newer.
        // Without a forced upgrade the given type is kept.
        String offered = connection == null ? null : connection.checkFirmwareVersion();
        // a firmware the band must install comes as a forced upgrade (type 2)
        newFirmware = offered == null || offered.equals(version)
                ? null : new BandFirmwareModel(connection.isFirmwareUpgradeForced() ? 2 : type, offered, null, false);
    }

    /** The firmware the last check found, or null. */
    public BandFirmwareModel getNewFirmware() {
        return newFirmware;
    }

    public File getCustomWatchFaceFile(int index) {
        // Both watch-face paths sit under watch_face in the app's files directory, one file per
        // index, e.g. index 3 gives custom_3.bin; nothing here creates the folder.
        return new File(App.getContext().getFilesDir(), "watch_face/custom_" + index + ".bin");
    }

    public File getOriginalWatchFaceFile(int index) {
        return new File(App.getContext().getFilesDir(), "watch_face/original_" + index + ".bin");
    }

    // ---- sync

    /** Takes the band's records into the database. */
    public void syncData(Context context) {
        CRPBleConnection connection = connection();
        if (connection == null) {
            return;
        }
        // Records are stored one by one in the order the SDK returns them; a day's record posts
        // its event only when it is today's.
        for (CRPMeasurement measurement : connection.syncMeasurements()) {
            store(measurement);
        }
    }

    /** Stores one record and posts the event of its kind. */
    public void store(CRPMeasurement m) {
        // The SDK packs single readings into values and interval readings into series; the cases
        // below read both by position.
        float[] v = m.getValues();
        EventBus bus = EventBus.getDefault();
        switch (m.getType()) {
            case CRPMeasurement.STEPS:
                postToday(m, new StepChangeEvent(saveStep(m)));
                break;
            case CRPMeasurement.SLEEP:
                postToday(m, new SleepChangeEvent(saveSleep(m)));
                break;
            case CRPMeasurement.HEART_RATE:
                // v[0] is the bpm, cut to an int; one row and one event per reading, whatever its
                // day.
                OnceHeartRate once = new OnceHeartRate(null, m.getDate(), (int) v[0]);
                new OnceHeartRateDaoProxy().insert(once);
                bus.post(new OnceHeartRateChangeEvent(once));
                break;
            case CRPMeasurement.HEART_RATE_ALL_DAY:
                // Zone minutes come from the raw series and its interval, while the stored series
                // is the whole-day grid built by dayOf.
                int[] zones = zoneMinutes(m.getSeries(), m.getInterval());
                HeartRate heartRate = new HeartRate(null, m.getDate(), average(m.getSeries()),
                        JsonUtils.toJson(dayOf(m)), zones[0], zones[1], zones[2], zones[3], zones[4]);
                new HeartRateDaoProxy().insert(heartRate);
                postToday(m, new HeartRate24HoursChangeEvent(heartRate));
                break;
            case CRPMeasurement.ACTIVE_HEART_RATE:
                // Unlike the all-day case, this session's series is stored as it came, between its
                // start and end dates.
                int[] activeZones = zoneMinutes(m.getSeries(), m.getInterval());
                ActiveHeartRate active = new ActiveHeartRate(null, m.getDate(), m.getEndDate(), average(m.getSeries()),
                        JsonUtils.toJson(m.getSeries()), activeZones[0], activeZones[1], activeZones[2],
                        activeZones[3], activeZones[4]);
                new ActiveHeartRateDaoProxy().insert(active);
                bus.post(new ActiveHeartRateEvent(active));
                break;
            case CRPMeasurement.BLOOD_OXYGEN:
                BloodOxygen bloodOxygen = new BloodOxygen(null, m.getDate(), (int) v[0]);
                new BloodOxygenDaoProxy().insert(bloodOxygen);
                bus.post(new BloodOxygenChangeEvent(bloodOxygen));
                break;
            case CRPMeasurement.BLOOD_OXYGEN_ALL_DAY:
                // The average is taken as an int and widened back, so readings 96, 97, 97 average
                // 96.67 and are stored as 97.0.
                TimingBloodOxygen timingBo = new TimingBloodOxygen(null, m.getDate(), (float) average(m.getSeries()),
                        JsonUtils.toJson(m.getSeries()));
                new TimingBloodOxygenDaoProxy().insert(timingBo);
                postToday(m, new TimingBloodOxygenChangeEvent(timingBo));
                break;
            case CRPMeasurement.BLOOD_PRESSURE:
                // v[0] and v[1] go in that order into the entity's two pressure fields.
                BloodPressure pressure = new BloodPressure(null, m.getDate(), (int) v[0], (int) v[1]);
                new BloodPressureDaoProxy().insert(pressure);
                bus.post(new BloodPressureChangeEvent(pressure));
                break;
            case CRPMeasurement.TEMPERATURE:
                OnceTemp temp = new OnceTemp(null, m.getDate(), v[0]);
                new OnceTempDaoProxy().insert(temp);
                bus.post(new OnceTempChangeEvent(temp));
                break;
            case CRPMeasurement.TEMPERATURE_ALL_DAY:
                // No event is posted for this type; mean and min skip values of 0 or below, so
                // empty slots do not pull them down.
                float[] temps = m.getSeries();
                new TimingTempDaoProxy().insert(new TimingTemp(null, m.getDate(), mean(temps), max(temps), min(temps),
                        JsonUtils.toJson(temps)));
                break;
            // saveTraining returns the band's training code, and that code is what the event
            // carries.
            case CRPMeasurement.TRAINING:
                bus.post(new MovementHeartRateChangeEvent(saveTraining(m)));
                break;
            case CRPMeasurement.ECG:
                // A null Ecg means the samples file could not be written; then no row is stored
                // and no event posted.
                Ecg ecg = saveEcg(m);
                if (ecg != null) {
                    bus.post(new EcgMeasureCompleteEvent(ecg));
                }
                break;
            // Types not listed are dropped without storing.
            default:
                break;
        }
    }

    /** Posts the event of a day's record only for today's: the screens that take it show today. */
    private static void postToday(CRPMeasurement m, Object event) {
        // A daysBetween of 0 means the record's date is today; past days are still stored by the
        // caller, just not posted.
        if (DateUtils2.daysBetween(m.getDate(), new Date()) == 0) {
            EventBus.getDefault().post(event);
        }
    }

    /** The series laid into its day: a slot each interval from midnight, 0 where nothing was measured. */
    private static float[] dayOf(CRPMeasurement m) {
        // With a 5-minute interval the day has 1440 / 5 = 288 slots; a series starting at 08:30 is
        // minute 510, so its first value goes into slot 510 / 5 = 102.
        float[] day = new float[1440 / m.getInterval()];
        int first = (int) ((m.getDate().getTime() - DateUtils2.getDayStart(m.getDate()).getTime()) / 60000) / m.getInterval();
        // Values that would run past the last slot are dropped rather than wrapping into the next
        // day.
        for (int i = 0; i < m.getSeries().length && first + i < day.length; i++) {
            day[first + i] = m.getSeries()[i];
        }
        return day;
    }

    /** values: steps, distance (m), calories, minutes; the day of the record's date. */
    private Step saveStep(CRPMeasurement m) {
        float[] v = m.getValues();
        // A record with no series keeps null rather than an empty JSON array; completion, the last
        // field, is filled in just below.
        Step step = new Step(null, m.getDate(), (int) v[0], v[1], v[2], (int) v[3],
                m.getSeries().length == 0 ? null : JsonUtils.toJson(m.getSeries()), null);
        // Set before saving, so the saved step and the posted event both carry it.
        step.setCompletion(StepCompletionUtils.getStepCompletion(step));
        StepSaveHelper helper = new StepSaveHelper();
        // The day count picks the save: 0 saves it as today's record, anything else by how many
        // days back, so yesterday's record passes 1.
        int daysAgo = DateUtils2.daysBetween(m.getDate(), new Date());
        if (daysAgo == 0) {
            helper.saveTodayStep(step);
        } else {
            helper.savePastStep(daysAgo, step);
        }
        return step;
    }

    /** series: (start minute, end minute, state) per part; the night is kept under its wake-up day. */
    private Sleep saveSleep(CRPMeasurement m) {
        // Each part takes three floats; the loop bound skips a trailing group shorter than three.
        float[] s = m.getSeries();
        int[] minutes = new int[4];
        List<SleepTimeDistributionModel.DetailBean> detail = new ArrayList<>();
        for (int i = 0; i + 2 < s.length; i += 3) {
            int start = (int) s[i];
            int end = (int) s[i + 1];
            // Adding 1440 before the modulo handles parts across midnight: 23:30 to 00:30 is (30 -
            // 1410 + 1440) % 1440 = 60 minutes; equal start and end give 0.
            int total = (end - start + 1440) % 1440;
            int state = (int) s[i + 2];
            // Totals per state add up across parts, so two light parts of 40 and 25 minutes give
            // 65 light minutes.
            minutes[state] += total;
            detail.add(new SleepTimeDistributionModel.DetailBean(clock(start), clock(end), total, state));
        }
        SleepTimeDistributionModel model = new SleepTimeDistributionModel();
        model.setDetail(detail);
        // The order is deep, light, REM, awake, then the JSON detail; the two nulls are score and
        // completion, set below.
        Sleep sleep = new Sleep(null, m.getDate(), minutes[SLEEP_DEEP], minutes[SLEEP_LIGHT], minutes[SLEEP_REM],
                minutes[SLEEP_AWAKE], JsonUtils.toJson(model), null, null);
        // The day's step count feeds the score; with no step row the night scores as if 0 steps
        // were taken.
        Step step = StepDaoProxy.getInstance().getStep(m.getDate());
        sleep.setScore(SleepScoreUtils.calculateSleepScore(step == null ? 0 : step.getSteps(), sleep));
        sleep.setCompletion(SleepCompletionUtils.getSleepCompletion(sleep));
        SleepDaoProxy.getInstance().insert(sleep);
        return sleep;
    }

    /** values: training code, steps, distance (m), calories; series: bpm each minute; times in minutes. */
    private int saveTraining(CRPMeasurement m) {
        float[] v = m.getValues();
        float[] rates = m.getSeries();
        int code = (int) v[0];
        // Duration comes from the two dates in seconds, e.g. 30 minutes gives 1800.
        long seconds = (m.getEndDate().getTime() - m.getDate().getTime()) / 1000;
        float km = v[2] / 1000f;
        // The series has one bpm a minute, so each sample adds 1 minute to its zone.
        int[] zones = zoneMinutes(rates, 1);
        // v[2] is metres, so km is v[2] / 1000; speed is km per hour and pace minutes per km, each
        // 0 when its divisor is 0: 3 km in 1800 s gives 3 / 0.5 = 6 km/h and 30 / 3 = 10 min/km.
        new MovementHeartRateDaoProxy().insert(new MovementHeartRate(null, code - 48, m.getDate().getTime(),
                (int) v[1], v[2], v[3], seconds == 0 ? 0f : km / (seconds / 3600f), km == 0 ? 0f : seconds / 60f / km,
                average(rates), (int) min(rates), (int) max(rates), JsonUtils.toJson(rates), (int) (seconds / 60),
                (int) (seconds / 60), zones[0], zones[1], zones[2], zones[3], zones[4]));
        return code;
    }

    /**
     * values: average bpm, samples a second; series: the samples (µV), kept in a file. A big grid
     * of the trace is 0.2 s and 500 µV.
     */
    private Ecg saveEcg(CRPMeasurement m) {
        // One file per start time, in milliseconds, under ecg in the app's files directory.
        File file = new File(App.getContext().getFilesDir(), "ecg/" + m.getDate().getTime() + ".ecg");
        try {
            EcgDataParser.write(file, m.getSeries());
        } catch (IOException e) {
            return null;
        }
        // Samples in one 0.2 s grid: at 250 samples a second that is 250 / 5 = 50.
        int perGrid = Math.round(m.getValues()[1] / 5f);
        Ecg ecg = new Ecg(null, m.getDate(), (int) m.getValues()[0], file.getPath(), perGrid, 500f);
        new EcgDaoProxy().insert(ecg);
        return ecg;
    }

    private static String clock(int minuteOfDay) {
        // Minutes past 1439 wrap, because hours are taken modulo 24: 1470 prints as 00:30.
        return String.format(Locale.US, "%02d:%02d", minuteOfDay / 60 % 24, minuteOfDay % 60);
    }

    /**
     * Minutes in the five heart-rate zones of the user's age (from 50, 60, 70, 80 and 90 % of the
     * maximum), in the entities' order: light, weight control, anaerobic (from 80 %), aerobic (from
     * 70 %), maximum; a value below the first bound counts in none.
     */
    static int[] zoneMinutes(float[] rates, int interval) {
        float[] bounds = ActivityTimeCalculator.getSegmentXValues(UserAgeProvider.getUserAge());
        int[] zones = new int[5];
        for (float rate : rates) {
            // Scanning from the top bound down puts a rate in the highest zone whose start it
            // reaches, and break stops it counting twice: with bounds 95, 114, 133, 152, 171, a
            // rate of 140 lands in zone 2.
            for (int zone = bounds.length - 1; zone >= 0; zone--) {
                if (rate >= bounds[zone]) {
                    zones[zone] += interval;
                    break;
                }
            }
        }
        // The counts run in bound order, and positions 2 and 3 are swapped on return to fit the
        // entity order, so minutes from 70 % go out fourth and those from 80 % third.
        return new int[]{zones[0], zones[1], zones[3], zones[2], zones[4]};
    }

    /** The average of the values above 0, rounded; 0 when there are none. */
    private static int average(float[] values) {
        return Math.round(mean(values));
    }

    private static float mean(float[] values) {
        // Only values above 0 count, so empty slots do not lower the mean: 0, 60, 80 gives 70.
        float sum = 0f;
        int count = 0;
        for (float value : values) {
            if (value > 0) {
                sum += value;
                count++;
            }
        }
        return count == 0 ? 0f : sum / count;
    }

    private static float max(float[] values) {
        // Starting from 0 means an empty or all-negative array gives 0.
        float max = 0f;
        for (float value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    private static float min(float[] values) {
        float min = Float.MAX_VALUE;
        for (float value : values) {
            if (value > 0) {
                min = Math.min(min, value);
            }
        }
        // MAX_VALUE left over means no value above 0 was seen, and 0 is returned then, as mean
        // does.
        return min == Float.MAX_VALUE ? 0f : min;
    }
}

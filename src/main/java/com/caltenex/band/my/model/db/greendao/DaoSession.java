/*
 * Builds one DAO for each stored entity type and hands them out through getters. The constructor
 * takes a map of per-DAO configuration templates and handles each entity the same way: it clones
 * the template, gives the clone an identity scope of the requested type, builds the DAO with this
 * session as its owner, and registers the DAO under its entity class so the base session can route
 * generic entity calls to it. The base session keeps the Database passed in. Every DAO exists once
 * the constructor returns, and none is replaced after that.
 */
package com.caltenex.band.my.model.db.greendao;

import java.util.Map;

import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.WaterIntake;
import com.caltenex.band.my.model.db.Achievement;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.BandConfig;
import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.BandLanguage;
import com.caltenex.band.my.model.db.Language;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.Contact;
import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.HeartRateWarning;
import com.caltenex.band.my.model.db.MessagePush;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.TimingBloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.SupportWatchFace;
import com.caltenex.band.my.model.db.WatchFace;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One DAO per entity, sharing the database and the identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Every DAO field is final and assigned once in the constructor, so each getter hands out the
     * same instance for the whole life of the session.
     */
    private final AppUsageDao appUsageDao;
    private final BloodOxygenDao bloodOxygenDao;
    private final WaterIntakeDao waterIntakeDao;
    /**
     * DeviceFunctionDao is the only DAO here whose entity, DeviceFunction, is declared in this
     * package rather than in model.db, so it needs no import.
     */
    private final DeviceFunctionDao deviceFunctionDao;
    private final AchievementDao achievementDao;
    private final ActiveHeartRateDao activeHeartRateDao;
    private final AlarmDao alarmDao;
    private final BandConfigDao bandConfigDao;
    private final BandFunctionDao bandFunctionDao;
    private final BandLanguageDao bandLanguageDao;
    private final LanguageDao languageDao;
    private final LocationCityDao locationCityDao;
    private final ContactDao contactDao;
    private final DrinkWaterDao drinkWaterDao;
    private final HandWashingDao handWashingDao;
    private final HeartRateWarningDao heartRateWarningDao;
    private final MessagePushDao messagePushDao;
    private final GpsRunDao gpsRunDao;
    private final OnceHeartRateDao onceHeartRateDao;
    private final HeartRateDao heartRateDao;
    private final MovementHeartRateDao movementHeartRateDao;
    private final OnceTempDao onceTempDao;
    private final TimingTempDao timingTempDao;
    private final TimingBloodOxygenDao timingBloodOxygenDao;
    private final BloodPressureDao bloodPressureDao;
    private final EcgDao ecgDao;
    private final SleepDao sleepDao;
    private final StepDao stepDao;
    private final SupportWatchFaceDao supportWatchFaceDao;
    private final WatchFaceDao watchFaceDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. A missing entry makes get
     * return null and the following clone call throw NullPointerException, which aborts
     * construction. The type argument applies to all thirty DAOs alike, so identity caching is
     * either on for every table or off for every table.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The superclass keeps db for session-wide work such as running transactions, and it holds
        // the entity-class-to-DAO map that registerDao fills.
        super(db);

        // The map entry is a template that every session built from the same map would share.
        // Cloning it first means initIdentityScope changes only this session's private copy, and
        // the template stays untouched for the next session.
        DaoConfig appUsageDaoConfig = daoConfigMap.get(AppUsageDao.class).clone();
        // With a session-scoped type, rows loaded by key are cached in this DAO's scope, so
        // loading one row twice yields one object. With no scope, every load builds a new object.
        appUsageDaoConfig.initIdentityScope(type);
        // Passing this lets the DAO reach back to the session that owns it.
        appUsageDao = new AppUsageDao(appUsageDaoConfig, this);
        // Registration is keyed by the entity class, which is how a generic session call given an
        // AppUsage object finds appUsageDao. The same build-then-register order repeats for every
        // entity below.
        registerDao(AppUsage.class, appUsageDao);

        DaoConfig bloodOxygenDaoConfig = daoConfigMap.get(BloodOxygenDao.class).clone();
        bloodOxygenDaoConfig.initIdentityScope(type);
        bloodOxygenDao = new BloodOxygenDao(bloodOxygenDaoConfig, this);
        registerDao(BloodOxygen.class, bloodOxygenDao);

        DaoConfig waterIntakeDaoConfig = daoConfigMap.get(WaterIntakeDao.class).clone();
        waterIntakeDaoConfig.initIdentityScope(type);
        waterIntakeDao = new WaterIntakeDao(waterIntakeDaoConfig, this);
        registerDao(WaterIntake.class, waterIntakeDao);

        // DeviceFunction follows the same steps even though its classes live in this package. Its
        // template must still be in daoConfigMap under DeviceFunctionDao.class.
        DaoConfig deviceFunctionDaoConfig = daoConfigMap.get(DeviceFunctionDao.class).clone();
        deviceFunctionDaoConfig.initIdentityScope(type);
        deviceFunctionDao = new DeviceFunctionDao(deviceFunctionDaoConfig, this);
        // Registering DeviceFunction here makes it reachable through the session's generic entity
        // calls, the same as the model.db entities.
        registerDao(DeviceFunction.class, deviceFunctionDao);

        DaoConfig achievementDaoConfig = daoConfigMap.get(AchievementDao.class).clone();
        achievementDaoConfig.initIdentityScope(type);
        achievementDao = new AchievementDao(achievementDaoConfig, this);
        registerDao(Achievement.class, achievementDao);

        DaoConfig activeHeartRateDaoConfig = daoConfigMap.get(ActiveHeartRateDao.class).clone();
        activeHeartRateDaoConfig.initIdentityScope(type);
        activeHeartRateDao = new ActiveHeartRateDao(activeHeartRateDaoConfig, this);
        registerDao(ActiveHeartRate.class, activeHeartRateDao);

        DaoConfig alarmDaoConfig = daoConfigMap.get(AlarmDao.class).clone();
        alarmDaoConfig.initIdentityScope(type);
        alarmDao = new AlarmDao(alarmDaoConfig, this);
        registerDao(Alarm.class, alarmDao);

        DaoConfig bandConfigDaoConfig = daoConfigMap.get(BandConfigDao.class).clone();
        bandConfigDaoConfig.initIdentityScope(type);
        bandConfigDao = new BandConfigDao(bandConfigDaoConfig, this);
        registerDao(BandConfig.class, bandConfigDao);

        DaoConfig bandFunctionDaoConfig = daoConfigMap.get(BandFunctionDao.class).clone();
        bandFunctionDaoConfig.initIdentityScope(type);
        bandFunctionDao = new BandFunctionDao(bandFunctionDaoConfig, this);
        registerDao(BandFunction.class, bandFunctionDao);

        DaoConfig bandLanguageDaoConfig = daoConfigMap.get(BandLanguageDao.class).clone();
        bandLanguageDaoConfig.initIdentityScope(type);
        bandLanguageDao = new BandLanguageDao(bandLanguageDaoConfig, this);
        registerDao(BandLanguage.class, bandLanguageDao);

        DaoConfig languageDaoConfig = daoConfigMap.get(LanguageDao.class).clone();
        languageDaoConfig.initIdentityScope(type);
        languageDao = new LanguageDao(languageDaoConfig, this);
        registerDao(Language.class, languageDao);

        DaoConfig locationCityDaoConfig = daoConfigMap.get(LocationCityDao.class).clone();
        locationCityDaoConfig.initIdentityScope(type);
        locationCityDao = new LocationCityDao(locationCityDaoConfig, this);
        registerDao(LocationCity.class, locationCityDao);

        DaoConfig contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);
        contactDao = new ContactDao(contactDaoConfig, this);
        registerDao(Contact.class, contactDao);

        DaoConfig drinkWaterDaoConfig = daoConfigMap.get(DrinkWaterDao.class).clone();
        drinkWaterDaoConfig.initIdentityScope(type);
        drinkWaterDao = new DrinkWaterDao(drinkWaterDaoConfig, this);
        registerDao(DrinkWater.class, drinkWaterDao);

        DaoConfig handWashingDaoConfig = daoConfigMap.get(HandWashingDao.class).clone();
        handWashingDaoConfig.initIdentityScope(type);
        handWashingDao = new HandWashingDao(handWashingDaoConfig, this);
        registerDao(HandWashing.class, handWashingDao);

        DaoConfig heartRateWarningDaoConfig = daoConfigMap.get(HeartRateWarningDao.class).clone();
        heartRateWarningDaoConfig.initIdentityScope(type);
        heartRateWarningDao = new HeartRateWarningDao(heartRateWarningDaoConfig, this);
        registerDao(HeartRateWarning.class, heartRateWarningDao);

        DaoConfig messagePushDaoConfig = daoConfigMap.get(MessagePushDao.class).clone();
        messagePushDaoConfig.initIdentityScope(type);
        messagePushDao = new MessagePushDao(messagePushDaoConfig, this);
        registerDao(MessagePush.class, messagePushDao);

        DaoConfig gpsRunDaoConfig = daoConfigMap.get(GpsRunDao.class).clone();
        gpsRunDaoConfig.initIdentityScope(type);
        gpsRunDao = new GpsRunDao(gpsRunDaoConfig, this);
        registerDao(GpsRun.class, gpsRunDao);

        DaoConfig onceHeartRateDaoConfig = daoConfigMap.get(OnceHeartRateDao.class).clone();
        onceHeartRateDaoConfig.initIdentityScope(type);
        onceHeartRateDao = new OnceHeartRateDao(onceHeartRateDaoConfig, this);
        registerDao(OnceHeartRate.class, onceHeartRateDao);

        DaoConfig heartRateDaoConfig = daoConfigMap.get(HeartRateDao.class).clone();
        heartRateDaoConfig.initIdentityScope(type);
        heartRateDao = new HeartRateDao(heartRateDaoConfig, this);
        registerDao(HeartRate.class, heartRateDao);

        DaoConfig movementHeartRateDaoConfig = daoConfigMap.get(MovementHeartRateDao.class).clone();
        movementHeartRateDaoConfig.initIdentityScope(type);
        movementHeartRateDao = new MovementHeartRateDao(movementHeartRateDaoConfig, this);
        registerDao(MovementHeartRate.class, movementHeartRateDao);

        DaoConfig onceTempDaoConfig = daoConfigMap.get(OnceTempDao.class).clone();
        onceTempDaoConfig.initIdentityScope(type);
        onceTempDao = new OnceTempDao(onceTempDaoConfig, this);
        registerDao(OnceTemp.class, onceTempDao);

        DaoConfig timingTempDaoConfig = daoConfigMap.get(TimingTempDao.class).clone();
        timingTempDaoConfig.initIdentityScope(type);
        timingTempDao = new TimingTempDao(timingTempDaoConfig, this);
        registerDao(TimingTemp.class, timingTempDao);

        DaoConfig timingBloodOxygenDaoConfig = daoConfigMap.get(TimingBloodOxygenDao.class).clone();
        timingBloodOxygenDaoConfig.initIdentityScope(type);
        timingBloodOxygenDao = new TimingBloodOxygenDao(timingBloodOxygenDaoConfig, this);
        registerDao(TimingBloodOxygen.class, timingBloodOxygenDao);

        DaoConfig bloodPressureDaoConfig = daoConfigMap.get(BloodPressureDao.class).clone();
        bloodPressureDaoConfig.initIdentityScope(type);
        bloodPressureDao = new BloodPressureDao(bloodPressureDaoConfig, this);
        registerDao(BloodPressure.class, bloodPressureDao);

        // Ecg gets the same cloned, scoped config as every other entity. EcgDao itself stores the
        // date as milliseconds and the per-grid value as a REAL column.
        DaoConfig ecgDaoConfig = daoConfigMap.get(EcgDao.class).clone();
        ecgDaoConfig.initIdentityScope(type);
        ecgDao = new EcgDao(ecgDaoConfig, this);
        registerDao(Ecg.class, ecgDao);

        DaoConfig sleepDaoConfig = daoConfigMap.get(SleepDao.class).clone();
        sleepDaoConfig.initIdentityScope(type);
        sleepDao = new SleepDao(sleepDaoConfig, this);
        registerDao(Sleep.class, sleepDao);

        DaoConfig stepDaoConfig = daoConfigMap.get(StepDao.class).clone();
        stepDaoConfig.initIdentityScope(type);
        stepDao = new StepDao(stepDaoConfig, this);
        registerDao(Step.class, stepDao);

        DaoConfig supportWatchFaceDaoConfig = daoConfigMap.get(SupportWatchFaceDao.class).clone();
        supportWatchFaceDaoConfig.initIdentityScope(type);
        supportWatchFaceDao = new SupportWatchFaceDao(supportWatchFaceDaoConfig, this);
        registerDao(SupportWatchFace.class, supportWatchFaceDao);

        // No block reads another block's DAO, so the order of these blocks only fixes the order of
        // registration. A new entity needs its own block and its own entry in daoConfigMap.
        DaoConfig watchFaceDaoConfig = daoConfigMap.get(WatchFaceDao.class).clone();
        watchFaceDaoConfig.initIdentityScope(type);
        watchFaceDao = new WatchFaceDao(watchFaceDaoConfig, this);
        registerDao(WatchFace.class, watchFaceDao);
    }

    /**
     * The getters do no work. They return the DAO built in the constructor, so a caller may keep
     * the reference for as long as the session is in use.
     */
    public AppUsageDao getAppUsageDao() {
        return appUsageDao;
    }

    public BloodOxygenDao getBloodOxygenDao() {
        return bloodOxygenDao;
    }

    public WaterIntakeDao getWaterIntakeDao() {
        return waterIntakeDao;
    }

    /**
     * Returns the DAO for this package's DeviceFunction entity, built and registered like the
     * others.
     */
    public DeviceFunctionDao getDeviceFunctionDao() {
        return deviceFunctionDao;
    }

    public AchievementDao getAchievementDao() {
        return achievementDao;
    }

    public ActiveHeartRateDao getActiveHeartRateDao() {
        return activeHeartRateDao;
    }

    public AlarmDao getAlarmDao() {
        return alarmDao;
    }

    public BandConfigDao getBandConfigDao() {
        return bandConfigDao;
    }

    public BandFunctionDao getBandFunctionDao() {
        return bandFunctionDao;
    }

    public BandLanguageDao getBandLanguageDao() {
        return bandLanguageDao;
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public LocationCityDao getLocationCityDao() {
        return locationCityDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public DrinkWaterDao getDrinkWaterDao() {
        return drinkWaterDao;
    }

    public HandWashingDao getHandWashingDao() {
        return handWashingDao;
    }

    public HeartRateWarningDao getHeartRateWarningDao() {
        return heartRateWarningDao;
    }

    public MessagePushDao getMessagePushDao() {
        return messagePushDao;
    }

    public GpsRunDao getGpsRunDao() {
        return gpsRunDao;
    }

    public OnceHeartRateDao getOnceHeartRateDao() {
        return onceHeartRateDao;
    }

    public HeartRateDao getHeartRateDao() {
        return heartRateDao;
    }

    public MovementHeartRateDao getMovementHeartRateDao() {
        return movementHeartRateDao;
    }

    public OnceTempDao getOnceTempDao() {
        return onceTempDao;
    }

    public TimingTempDao getTimingTempDao() {
        return timingTempDao;
    }

    public TimingBloodOxygenDao getTimingBloodOxygenDao() {
        return timingBloodOxygenDao;
    }

    public BloodPressureDao getBloodPressureDao() {
        return bloodPressureDao;
    }

    public EcgDao getEcgDao() {
        return ecgDao;
    }

    public SleepDao getSleepDao() {
        return sleepDao;
    }

    public StepDao getStepDao() {
        return stepDao;
    }

    public SupportWatchFaceDao getSupportWatchFaceDao() {
        return supportWatchFaceDao;
    }

    public WatchFaceDao getWatchFaceDao() {
        return watchFaceDao;
    }
}

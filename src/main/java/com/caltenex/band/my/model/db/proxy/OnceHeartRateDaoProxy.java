/*
 * Reads and writes single heart-rate measurements kept in a greenDAO table, keyed by id and
 * stamped with a date. Public queries turn a reference date into a time window and pass it to one
 * of two private range queries. getPeriodHeartRate includes both ends and returns the newest
 * first, while getPeriodHr excludes both ends and returns the oldest first. Other reads fetch by
 * id, list everything newest first, or take the newest rows at or before a date. Day and week
 * bounds come from DateUtils2.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.greendao.OnceHeartRateDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.orhanobut.logger.Logger;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.Property;

/**
 * 单次的心率历史数据
 */
public class OnceHeartRateDaoProxy {

    private OnceHeartRateDao onceHeartRateDao;

    public OnceHeartRateDaoProxy() {
        onceHeartRateDao = DaoManager.getInstance().getDaoSession().getOnceHeartRateDao();
    }

    /**
     * Finds the heart rates between the two dates.
     *
     * @return the heart rate list
     */
    private List<OnceHeartRate> getPeriodHeartRate(Date startDate, Date endDate) {
        QueryBuilder<OnceHeartRate> queryBuilder = onceHeartRateDao.queryBuilder();
        Property dateProperty = OnceHeartRateDao.Properties.Date;
        // Both conditions in one where call are joined with AND, giving startDate <= date <=
        // endDate.
        queryBuilder.where(dateProperty.le(endDate), dateProperty.ge(startDate));
        queryBuilder.orderDesc(dateProperty);
        return queryBuilder.list();
    }

    private List<OnceHeartRate> getPeriodHr(Date startDate, Date endDate) {
        QueryBuilder<OnceHeartRate> queryBuilder = onceHeartRateDao.queryBuilder();
        Property dateProperty = OnceHeartRateDao.Properties.Date;
        // The bounds are strict: a reading stamped exactly at startDate or endDate is left out.
        queryBuilder.where(dateProperty.lt(endDate), dateProperty.gt(startDate));
        queryBuilder.orderAsc(dateProperty);
        return queryBuilder.list();
    }

    /**
     * 根据 id 获取心率数据
     *
     * @param rateId 心率的 id
     */
    public OnceHeartRate get(long rateId) {
        QueryBuilder<OnceHeartRate> queryBuilder = onceHeartRateDao.queryBuilder();
        queryBuilder.where(OnceHeartRateDao.Properties.Id.eq(rateId));
        List<OnceHeartRate> list = queryBuilder.build().list();
        // The result is null when no row has the id.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public List<OnceHeartRate> getAll() {
        QueryBuilder<OnceHeartRate> queryBuilder = onceHeartRateDao.queryBuilder();
        queryBuilder.orderDesc(OnceHeartRateDao.Properties.Date);
        return queryBuilder.build().list();
    }


    public List<OnceHeartRate> getLast7DaysHeartRate(Date date) {
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        // The window runs from seven calendar days earlier to the given date and keeps the time of
        // day. For example, day 10 at 14:30 gives day 3 at 14:30 through day 10 at 14:30, with
        // both ends included.
        dateCalendar.add(Calendar.DAY_OF_MONTH, -7);
        Date firstDateInWeek = dateCalendar.getTime();
        Logger.d("getLast7DaysHeartRate: " + firstDateInWeek);

        return getPeriodHeartRate(firstDateInWeek, date);
    }


    public OnceHeartRate getLastOnceHeartRate() {
        // The current time is the upper bound, so readings stamped later than now are not
        // returned.
        List<OnceHeartRate> heartRateList = getOnceHeartRateHistory(new Date(), 1);
        if (heartRateList == null || heartRateList.isEmpty()) {
            return null;
        }
        return heartRateList.get(0);
    }

    /**
     * 获取指定日期前的心率历史数据
     */
    public List<OnceHeartRate> getOnceHeartRateHistory(Date endDate, int limit) {
        QueryBuilder<OnceHeartRate> queryBuilder = onceHeartRateDao.queryBuilder();
        Property dateProperty = OnceHeartRateDao.Properties.Date;
        queryBuilder.where(dateProperty.le(endDate));
        queryBuilder.orderDesc(dateProperty);
        // The limit applies after sorting, so a limit of 1 yields the single newest reading at or
        // before endDate.
        queryBuilder.limit(limit);
        return queryBuilder.build().list();
    }

    public List<OnceHeartRate> getTodayHeartRate(Date endDate) {
        // Both bounds come from DateUtils2 for the day containing endDate, and getPeriodHeartRate
        // includes both of them.
        return getPeriodHeartRate(DateUtils2.getDayStart(endDate), DateUtils2.getDayEnd(endDate));
    }

    public List<OnceHeartRate> getWeekHrList(Date endDate) {
        Calendar calendar = DateUtils2.getWeekStartCalendar(endDate);
        Date startDate = calendar.getTime();
        // Adding one WEEK_OF_MONTH moves the calendar seven days ahead, so the window spans one
        // week from the start DateUtils2 gives.
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        Date lastDate = calendar.getTime();
        return getPeriodHr(startDate, lastDate);
    }

    public void insert(OnceHeartRate onceHeartRate) {
        // This is a plain insert, unlike the insertOrReplace used elsewhere, so greenDAO raises an
        // error if the key already exists.
        onceHeartRateDao.insert(onceHeartRate);
    }
}

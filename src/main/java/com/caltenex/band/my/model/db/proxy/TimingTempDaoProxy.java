package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.greendao.TimingTempDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import java.util.Collections;

public class TimingTempDaoProxy {

    private final TimingTempDao timingTempDao = DaoManager.getInstance().getDaoSession().getTimingTempDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<TimingTemp> getPeriod(Date start, Date end) {
        QueryBuilder<TimingTemp> queryBuilder = timingTempDao.queryBuilder();
        queryBuilder.where(TimingTempDao.Properties.Date.ge(start), TimingTempDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(TimingTempDao.Properties.Date);
        return queryBuilder.list();
    }

    private TimingTemp first(List<TimingTemp> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private TimingTemp getLast() {
        QueryBuilder<TimingTemp> queryBuilder = timingTempDao.queryBuilder();
        queryBuilder.orderDesc(TimingTempDao.Properties.Date);
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private TimingTemp getOfDay(Date date) {
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    public TimingTemp get(Date date) {
        return getOfDay(date);
    }

    /** The days days up to the date's day, newest first. */
    public List<TimingTemp> getHistory(Date date, int days) {
        Date end = DateUtils2.addDays(DateUtils2.getDayStart(date), 1);
        List<TimingTemp> list = getPeriod(DateUtils2.addDays(end, -days), end);
        Collections.reverse(list);
        return list;
    }

    /** One record a day: the day's row is replaced. */
    public void insert(TimingTemp timingTemp) {
        TimingTemp old = getOfDay(timingTemp.getDate());
        if (old != null) {
            timingTemp.setId(old.getId());
        }
        timingTempDao.insertOrReplace(timingTemp);
    }
}

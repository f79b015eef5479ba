/*
 * Shows the latest ECG recording: its average heart rate as text, its sync time, and its waveform
 * on an EcgView. showEcg reads the newest record from the database and applies the grid settings
 * at once. It then parses the recording's file on an io thread and draws the result back on the
 * main thread. Both refresh and EcgMeasureCompleteEvent go through showEcg, so the event's payload
 * is not used and the card reloads from the database.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ecg.view.EcgUvUtils;
import com.caltenex.band.my.ecg.view.EcgView;
import com.caltenex.band.my.event.EcgMeasureCompleteEvent;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.data.parser.EcgDataParser;

import java.util.Date;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EcgItem extends TimedDataItem {

    /**
     * Fetched once in the constructor; grid settings and waveform data are all applied to this
     * same view.
     */
    private EcgView ecgView;

    public EcgItem(Context context, BaseViewHolder holder) {
        super(context, holder);
        ecgView = holder.getView(R.id.ecgview);
        initView();
    }

    // Parses the ECG file off the main thread and draws the waveform on the main thread
    private void parseEcgPath(String ecgPath) {
        // Each call starts its own parse; if two overlap, whichever result reaches the main thread
        // last sets the view's data.
        Observable.just(ecgPath).map(new Function<String, int[]>() {
            @Override
            public int[] apply(String path) throws Exception {
                return new EcgDataParser().parse(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<int[]>() {
            @Override
            public void accept(int[] ecgData) throws Exception {
                showWaveform(ecgData);
            }
        });
    }

    private void initView() {
        holder.setText(R.id.tv_data_type, R.string.ecg);
        holder.setText(R.id.tv_today_data_description, R.string.average_hr);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);

        // Hides the unit view as well, leaving only the coloured number in the first value slot.
        holder.setGone(R.id.tv_date_first_part_unit, false);
        holder.setTextColor(R.id.tv_date_first_part, ContextCompat.getColor(context, R.color.color_ecg));
    }

    private void setGridCount(int gridCount) {
        ecgView.setPerGridCount(gridCount);
    }

    private void showWaveform(int[] ecgData) {
        ecgView.setData(ecgData);
    }

    private void showEcg() {
        Date date;

        EcgDaoProxy ecgDaoProxy = new EcgDaoProxy();
        Ecg ecg = ecgDaoProxy.getLastTimeEcg();

        // Stays 0 when there is no record or the record's average is null. Any value not above 0
        // shows as the blank placeholder.
        int averageHeartRate = 0;
        // Without a record, the view's earlier grid settings and waveform are left as they were.
        if (ecg == null) {
            date = new Date();
        } else {
            date = ecg.getDate();
            averageHeartRate = ecg.getAverageHeartRate() == null ? 0 : ecg.getAverageHeartRate();

            // Grid count and the per-grid uv value converted by EcgUvUtils are set before the
            // asynchronous parse, so the view already has its scale when the data arrives.
            setGridCount(ecg.getPerGridNumber());
            ecgView.setPerGridUvValue(EcgUvUtils.convertUvValue(ecg.getPerGridUvValue()));
            parseEcgPath(ecg.getPath());
        }

        showSyncTime(date);

        String avgValue = context.getString(R.string.data_blank);
        if (averageHeartRate > 0) {
            avgValue = String.valueOf(averageHeartRate);
        }
        holder.setText(R.id.tv_date_first_part, avgValue);
    }

    @Override
    public void refresh() {
        showEcg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEcgMeasureCompleteEvent(EcgMeasureCompleteEvent event) {
        showEcg();
    }

}

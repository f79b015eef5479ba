/*
 * A tap sends the ECG measure command over the band's current connection and shows the state; the
 * fragment listens on the default EventBus for the completion event and then replaces itself with
 * the statistics of the new record.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.event.EcgMeasureCompleteEvent;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Starts an ECG measurement on the band; when the band ends it, the stored result is shown.
 */
public class BandEcgStartMeasureFragment extends BaseFragement {

    private TextView stateText;

    public static BandEcgStartMeasureFragment newInstance() {
        return new BandEcgStartMeasureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecg_start_measure, container, false);
        stateText = view.findViewById(R.id.tv_ecg_state);
        view.findViewById(R.id.btn_ecg_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CRPBleConnection connection = BandClient.getInstance().getConnection();
                // Without a connection nothing is sent and only the disconnected text is shown.
                if (connection == null) {
                    stateText.setText(R.string.ble_state_disconnected);
                } else {
                    connection.startMeasure(CRPMeasurement.ECG);
                    stateText.setText(R.string.ecg_measure);
                }
            }
        });
        // Registered with the view and unregistered in onDestroyView, so a view created again does
        // not register twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread whatever thread posts it, so the view and the fragment stack
     * can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEcgMeasureComplete(EcgMeasureCompleteEvent event) {
        // startWithPop removes this screen as it opens the result, so back does not return to it.
        getSupportDelegate().startWithPop(BandEcgStatisticsFragment.newInstance(event.getEcg().getId()));
    }
}

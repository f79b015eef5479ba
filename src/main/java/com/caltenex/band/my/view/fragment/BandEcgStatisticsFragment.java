/*
 * Loads the ECG record by the id in the arguments and, if found, configures the trace view's grid,
 * feeds it the samples parsed from the record's stored path and fills the heart rate and date. A
 * tap on the trace opens the result activity for the same id.
 */
package com.caltenex.band.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.data.parser.EcgDataParser;
import com.caltenex.band.my.ecg.view.EcgUvUtils;
import com.caltenex.band.my.ecg.view.EcgView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.BandEcgMesaureActivity;
import com.caltenex.band.my.view.activity.BandEcgResultActivity;
import com.caltenex.band.my.view.fragment.base.BaseStatisticsFragment;

/**
 * An ECG measurement: its trace, average heart rate and time; the trace opens its full view, and
 * a button opens the measure screen for a new one.
 */
public class BandEcgStatisticsFragment extends BaseStatisticsFragment {

    private static final String ARG_ID = "ecg_id";

    public static BandEcgStatisticsFragment newInstance(long id) {
        BandEcgStatisticsFragment fragment = new BandEcgStatisticsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecg_statistics, container, false);
        // An id missing from the arguments reads as 0; a null record leaves the trace and texts
        // unset.
        final Ecg ecg = new EcgDaoProxy().get(getArguments().getLong(ARG_ID));
        if (ecg != null) {
            EcgView ecgView = view.findViewById(R.id.ecgview);
            // The grid count and the microvolt value per grid come from the record and are set
            // before the samples.
            ecgView.setPerGridCount(ecg.getPerGridNumber());
            ecgView.setPerGridUvValue(EcgUvUtils.convertUvValue(ecg.getPerGridUvValue()));
            // The samples are parsed from the file at the record's path.
            ecgView.setData(new EcgDataParser().parse(ecg.getPath()));
            ecgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id goes into the intent; the result activity loads the record
                    // itself.
                    startActivity(BandEcgResultActivity.createIntent(getContext(), ecg.getId()));
                }
            });
            ((TextView) view.findViewById(R.id.tv_ecg_average_heart_rate)).setText(String.valueOf(ecg.getAverageHeartRate()));
            ((TextView) view.findViewById(R.id.tv_measure_date)).setText(DateUtils2.format(ecg.getDate(),
                    getString(R.string.month_day_year_format)));
        }
        // Wired outside the null check, so a new measurement can be started from an empty screen.
        view.findViewById(R.id.btn_ecg_measure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BandEcgMesaureActivity.class));
            }
        });
        return view;
    }
}

/*
 * Reads an id from the arguments, loads that reading or the latest one through the DAO proxy, and
 * fills the value, time and scale views once, when the view is created.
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
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.BloodPressureHorizontalDisplayView;
import com.caltenex.band.my.view.fragment.base.BaseStatisticsFragment;
import com.caltenex.band.my.view.util.TimeFormatUtils;

/**
 * A blood-pressure reading (the chosen one, else the latest): systolic over diastolic, its time,
 * and its place on the scale.
 */
public class BandBloodPressureStatisticsFragment extends BaseStatisticsFragment {

    private static final String ARG_ID = "blood_pressure_id";

    public static BandBloodPressureStatisticsFragment newInstance(long id) {
        BandBloodPressureStatisticsFragment fragment = new BandBloodPressureStatisticsFragment();
        Bundle args = new Bundle();
        // The id is stored under ARG_ID so that onCreateView can read it back.
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_pressure_statistics, container, false);
        // -1 means no particular reading and selects the latest.
        long id = getArguments().getLong(ARG_ID, -1L);
        BloodPressureDaoProxy proxy = new BloodPressureDaoProxy();
        BloodPressure reading = id == -1L ? proxy.getLastTimeBloodPressure() : proxy.get(id);
        TextView value = view.findViewById(R.id.tv_blood_pressure);
        TextView date = view.findViewById(R.id.tv_measure_date);
        // A missing reading, either none stored or an unknown id, leaves only the blank
        // placeholder; the date and scale keep their layout state.
        if (reading != null) {
            value.setText(getString(R.string.blood_pressure_data, reading.getSbp(), reading.getDbp()));
            // The pattern joins the month-day format and this context's hour-minute format with a
            // space.
            date.setText(DateUtils2.format(reading.getDate(), getString(R.string.month_day_unit_format) + " "
                    + TimeFormatUtils.getHourMinuteFormat(getContext())));
            BloodPressureHorizontalDisplayView scale = view.findViewById(R.id.bp_horizontal_display_view);
            // The scale is set from the same systolic and diastolic values as the text.
            scale.setPressure(reading.getSbp(), reading.getDbp());
        } else {
            value.setText(R.string.data_blank);
        }
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is set each time the fragment becomes visible, not only when it is created.
        setTitleResource(R.string.blood_pressure);
    }
}

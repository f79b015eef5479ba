package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.AlarmListView;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.presenter.AlarmChangeListener;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandAlarmAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The band's alarms: each can be switched on or off here, and a tap opens it for editing.
 */
public class BandAlarmActivity extends BaseActivity implements AlarmListView, BaseQuickAdapter.OnItemClickListener {

    private static final int REQUEST_EDIT = 1;

    private final AlarmChangeListener presenter = new AlarmChangeListener();
    private BandAlarmAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, BandAlarmActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_alarm);
        showToolbar(getString(R.string.alarm));
        adapter = new BandAlarmAdapter(this);
        adapter.setAlarmListener(presenter);
        adapter.setOnItemClickListener(this);
        RecyclerView list = findViewById(R.id.rcv_alarm);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        presenter.attachView(this);
        presenter.loadAlarms();
        presenter.registerAlarmCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            presenter.loadAlarms();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAlarmList(List<Alarm> alarmList) {
        adapter.setNewData(alarmList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Alarm alarm = adapter.getItem(position);
        startActivityForResult(BandAlarmEditActivity.createIntent(this, alarm.getAlarm_id()), REQUEST_EDIT);
    }
}

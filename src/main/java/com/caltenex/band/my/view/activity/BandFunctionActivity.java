package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.BandFunctionModel;
import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.proxy.BandFunctionDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandFunctionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens the band shows, each switched on or off; on leaving, the switches are kept (per
 * band) and sent to the band.
 */
public class BandFunctionActivity extends BaseActivity {

    /** The band's screens, by their names (string resources). */
    static final int[] FUNCTIONS = {R.string.steps, R.string.sleep, R.string.heart_rate, R.string.blood_oxygen,
            R.string.blood_pressure, R.string.temperature, R.string.ecg, R.string.training, R.string.weather,
            R.string.music_player, R.string.find_phone};

    @BindView(R.id.tv_expanded_title)
    TextView tvExpandedTitle;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rcv_band_function)
    RecyclerView rcvBandFunction;

    private final BandFunctionAdapter adapter = new BandFunctionAdapter();
    private final BandFunctionDaoProxy functionDao = new BandFunctionDaoProxy();

    public static Intent createIntent(Context context) {
        return new Intent(context, BandFunctionActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_function);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.function_switch);
        tvExpandedTitle.setText(R.string.function_switch);
        rcvBandFunction.setLayoutManager(new LinearLayoutManager(this));
        rcvBandFunction.setAdapter(adapter);
        adapter.setNewData(load());
    }

    /** The stored switches of this band ("name:1,name:0,..."), all on when none are stored. */
    private List<BandFunctionModel> load() {
        BandFunction stored = functionDao.get(BandManager.getInstance().getBroadcastName());
        String saved = stored == null || stored.getFunctions() == null ? "" : stored.getFunctions();
        List<BandFunctionModel> models = new ArrayList<>();
        for (int name : FUNCTIONS) {
            BandFunctionModel model = new BandFunctionModel();
            model.setType(name);
            model.setName(getString(name));
            model.setEnable(!saved.contains(getResources().getResourceEntryName(name) + ":0"));
            models.add(model);
        }
        return models;
    }

    private void save() {
        StringBuilder functions = new StringBuilder();
        for (BandFunctionModel model : adapter.getData()) {
            functions.append(functions.length() == 0 ? "" : ",")
                    .append(getResources().getResourceEntryName(model.getType())).append(model.isEnable() ? ":1" : ":0");
        }
        String band = BandManager.getInstance().getBroadcastName();
        BandFunction stored = functionDao.get(band);
        functionDao.save(new BandFunction(stored == null ? null : stored.getId(), band, functions.toString()));
        BandManager.getInstance().sendSetting("functions", functions.toString());
    }

    @Override
    protected void onPause() {
        save();
        super.onPause();
    }

    @OnClick(R.id.iv_title_back)
    public void onBackClicked() {
        finish();
    }
}

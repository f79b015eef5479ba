/*
 * Shows today's band data as a list of cards and sends taps on them to the matching statistics
 * screens. A BandTodayDataPresenter, created with the fragment, is attached in onCreateView and
 * detached in onDestroyView. In between it fills and adjusts the list through the DataTypeView
 * callbacks. Loading starts in onLazyInitView, after the RecyclerView and adapter exist. Pause,
 * resume, save-state and swipe-refresh events are all passed on to the presenter. The water card
 * opens a counter dialog, and only the value shown when the user confirms is handed to the
 * presenter for saving.
 */
package com.caltenex.band.my.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.DataTypeView;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.presenter.BandTodayDataPresenter;
import com.caltenex.band.my.view.activity.Band24HourHeartRateStatisticsActivity;
import com.caltenex.band.my.view.activity.BandActivieHeartRateActivity;
import com.caltenex.band.my.view.activity.BandBoStatisticsActivity;
import com.caltenex.band.my.view.activity.BandBpStatisticsActivity;
import com.caltenex.band.my.view.activity.BandEcgStatisticsActivity;
import com.caltenex.band.my.view.activity.BandOnceHeartRateStatisticsActivity;
import com.caltenex.band.my.view.activity.BandRunStatisticsActivity;
import com.caltenex.band.my.view.activity.BandScanActivity;
import com.caltenex.band.my.view.activity.BandSleepStatisticsActivity;
import com.caltenex.band.my.view.activity.BandStepStatisticsActivity;
import com.caltenex.band.my.view.activity.BandTempStatisticsActivity;
import com.caltenex.band.my.view.activity.BandTimingBoStatisticsActivity;
import com.caltenex.band.my.view.activity.BandTrainingHistoryActivity;
import com.caltenex.band.my.view.activity.BandTrainingStatisticsActivity;
import com.caltenex.band.my.view.activity.WaterIntakeCompleteActivity;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.adapter.BandDataAdapter;
import com.caltenex.band.my.view.adapter.decoration.SpacesItemDecoration;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DensityUtils;

import java.util.Date;
import java.util.List;

/**
 * The fragment is its own refresh listener and the adapter's item and child-click listener, so
 * every tap on the list arrives in onItemClick or onItemChildClick.
 */
public class BandTodayDataFragment extends BaseFragement implements DataTypeView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The generated binding fills this field in onCreateView and unbind sets it back to null in
     * onDestroyView, so it can only be used between those two calls.
     */
    @BindView(R.id.rcv_band_data)
    RecyclerView rcvBandData;
    /**
     * Same lifetime as rcvBandData: non-null only while the view is bound.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private BandDataAdapter adapter;
    /**
     * Built once per fragment instance, so the same presenter serves every view this fragment
     * creates; attachView and detachView connect it to each new view.
     */
    private BandTodayDataPresenter presenter = new BandTodayDataPresenter();
    /**
     * Holds the binding made in onCreateView; onDestroyView must unbind it to clear the view
     * fields.
     */
    Unbinder unbinder;

    public static BandTodayDataFragment newInstance() {
        return new BandTodayDataFragment();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        rcvBandData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that adapter changes do not affect its own size, so item updates
        // can skip a full re-measure.
        rcvBandData.setHasFixedSize(true);

        // The adapter starts with no data. Rows arrive later through showDataTypes and
        // addDataType.
        adapter = new BandDataAdapter(getContext(), null);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // 20 dp of spacing between cards, converted to pixels for the current screen density.
        rcvBandData.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getContext(), 20.0F)));
        rcvBandData.setAdapter(adapter);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.color_title_bg);
        refreshLayout.setOnRefreshListener(this);
        // presenter.onStart runs here, after loadData, because onLazyInitView calls initData
        // first.
        presenter.onStart();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter.loadData();
    }

    /**
     * 保存喝水次数
     *
     * @param intakeCount 喝水次数
     */
    private void saveWaterIntake(int intakeCount) {
        presenter.saveWaterIntake(intakeCount);
    }

    /**
     * The plus and minus buttons only change the dialog's text. Nothing reaches the presenter
     * until confirm is pressed, so cancel discards every edit.
     */
    private void showWaterIntakeDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.customView(R.layout.dialog_water_intake, false);
        MaterialDialog dialog = builder.show();
        dialog.getView().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_dailog_water_intake));

        TextView waterIntakeText = (TextView) dialog.findViewById(R.id.tv_water_intake);
        // starts from the cups already drunk today
        waterIntakeText.setText(String.valueOf(presenter.getTodayWaterIntake()));

        dialog.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is only ever set from an int, so parsing it back gives the current
                // count; for example, 3 becomes 4.
                int waterIntake = Integer.parseInt(waterIntakeText.getText().toString());
                waterIntake++;
                waterIntakeText.setText(String.valueOf(waterIntake));
            }
        });

        dialog.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int waterIntake = Integer.parseInt(waterIntakeText.getText().toString());

                // The count stops at zero: pressing minus at 0 writes 0 again, so the value never
                // goes negative.
                if (waterIntake > 0) {
                    waterIntake--;
                }

                waterIntakeText.setText(String.valueOf(waterIntake));
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved value is whatever number the text shows when confirm is pressed.
                int waterIntakeCount = Integer.parseInt(waterIntakeText.getText().toString());
                BandTodayDataFragment.this.saveWaterIntake(waterIntakeCount);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // loadData is requested before initRefreshLayout sets the refresh colour and listener and
        // calls presenter.onStart. The adapter already exists from onCreateView, so results from
        // loading have rows to fill.
        initData();
        initRefreshLayout();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void addDataType(int dataType) {
        // The type is handed to the adapter's addTypeIfMissing; any check for duplicates happens
        // there, not here.
        adapter.addTypeIfMissing(dataType);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showDataTypes(List<BandDataTypeModel> dataTypeList) {
        // Replaces all rows with the given list. The adapter was created with null data.
        adapter.setNewData(dataTypeList);
    }

    @Override
    public void showWaterGoalReached() {
        // Opens the completion screen when the presenter reports that today's water goal has been
        // met.
        getContext().startActivity(WaterIntakeCompleteActivity.newIntent(getContext()));
    }

    /**
     * 启动数据对应的页面
     *
     * @param activity 上下文
     * @param itemType 数据类型
     */
    public void startStatisticsActivity(Activity activity, int itemType) {
        // Stays null for any type not listed below, such as 0 or 33. The check at the end then
        // starts nothing for those types.
        Intent intent = null;

        switch (itemType) {
            case 2:
                // The step and sleep screens open on the current date, read at the moment of the
                // tap.
                intent = BandStepStatisticsActivity.newIntent(activity, new Date());
                break;
            case 3:
                intent = BandSleepStatisticsActivity.newIntent(activity, new Date());
                break;
            case 32:
                intent = BaseBandStatisticsActivity.createIntent(activity, BandRunStatisticsActivity.class);
                break;
            case 5:
                intent = BandBoStatisticsActivity.createBaseIntent(activity);
                break;
            case 20:
                intent = BaseBandStatisticsActivity.createIntent(activity, BandTimingBoStatisticsActivity.class);
                break;
            case 4:
                intent = BaseBandStatisticsActivity.createIntent(activity, BandBpStatisticsActivity.class);
                break;
            case 17:
                // Types 17, 19 and 22 all open the 24-hour heart-rate screen on the current date,
                // passing along the type that was tapped.
                intent = Band24HourHeartRateStatisticsActivity.newIntent(activity, new Date(), itemType);
                break;
            case 19:
            case 22:
                intent = Band24HourHeartRateStatisticsActivity.newIntent(activity, new Date(), itemType);
                break;
            case 6:
                intent = BaseBandStatisticsActivity.createIntent(activity, BandEcgStatisticsActivity.class);
                break;
            case 16:
                intent = BaseBandStatisticsActivity.createIntent(activity, BandActivieHeartRateActivity.class);
                break;
            case 21:
                intent = BandTempStatisticsActivity.createIntent(activity);
                break;
            case 18:
                intent = BandOnceHeartRateStatisticsActivity.createIntent(activity);
                break;
            case 80:
                // Type 80 is also the value the training-history footer passes to reach this
                // branch.
                intent = BandTrainingHistoryActivity.getIntent(activity);
                break;

            // 训练类型
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
                // Types 48 to 72 are training types. Each opens training statistics with the
                // tapped type and an id of -1L, whereas BandTrainingHistoryFragment passes a
                // specific record's id.
                intent = BandTrainingStatisticsActivity.newIntent(activity, -1L, itemType);
                break;
        }

        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_today_data, container, false);
        // Binding must happen before initRecyclerView, which uses rcvBandData.
        unbinder = ButterKnife.bind(this, view);
        // The view is attached before any loading starts; loading is triggered only later, in
        // onLazyInitView.
        presenter.attachView(this);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, and detachView follows at once so the presenter
        // is cut off in the same step.
        unbinder.unbind();
        presenter.detachView();
        // The next onCreateView builds a fresh adapter, so this one's views are released here.
        adapter.releaseViews();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int viewId = view.getId();

        // Only the add-band button is handled; taps on other child views are ignored.
        switch (viewId) {
            case R.id.btn_add_band:
                startActivity(BandScanActivity.createIntent(getContext()));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row's item type alone decides what a tap does.
        BandDataTypeModel dataTypeModel = (BandDataTypeModel) baseQuickAdapter.getItem(i);
        int itemType = dataTypeModel.getItemType();
        // Types below 2, including any negative value, do nothing when tapped.
        if (itemType < 2) {
            return;
        } else {
            // 喝水
            if (itemType == 33) {
                // The water card (33) is edited in the counter dialog instead of opening a
                // statistics screen.
                showWaterIntakeDialog();
            } else {
                startStatisticsActivity(getActivity(), itemType);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each lifecycle step is passed to the presenter after the superclass has run its own.
        presenter.onPause();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the presenter is told to save its state; nothing is written into outState here.
        presenter.saveInstanceState();
    }

    @Override
    public void setTrainingHistoryVisible(boolean visible) {
        // The footer links to training history. Hiding removes every footer; showing adds one only
        // when there is none yet, so repeated calls with true still leave a single footer.
        if (!visible) {
            adapter.removeAllFooterView();
        } else {
            if (adapter.getFooterLayoutCount() > 0) {
            } else {
                View footerView = getLayoutInflater().inflate(R.layout.item_more_movement_heart_rate, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the type-80 branch of startStatisticsActivity to open the history
                        // list.
                        startStatisticsActivity(getActivity(), 80);
                    }
                });
                adapter.addFooterView(footerView);
            }
        }
    }
}

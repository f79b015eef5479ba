/*
 * Shows the user's settings page: a list of setting rows, today's date, step and sleep goals, an
 * app-usage figure and medal highlights. The constructor builds the presenter and the adapter.
 * onCreateView attaches the fragment as the presenter's view. onLazyInitView asks the presenter
 * for every piece of data, and the presenter answers through the show* callbacks, which write into
 * the bound views. A tap on a list row becomes an Intent chosen by the row's type and is started
 * from the context.
 */
package com.caltenex.band.my.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.UserSettingView;
import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.user.provider.UserGuidanceProvider;
import com.caltenex.band.my.presenter.UserHomePresenter;
import com.caltenex.band.my.view.activity.AboutUsActivity;
import com.caltenex.band.my.view.activity.AchievedAnimateActivity;
import com.caltenex.band.my.view.activity.GoalsActivity;
import com.caltenex.band.my.view.activity.UserInfoActivity;
import com.caltenex.band.my.view.activity.WebActivity;
import com.caltenex.band.my.view.adapter.UserSettingAdapter;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.EmailUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

public class UserSettingFragment extends BaseFragement implements UserSettingView,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rcv_user_setting)
    RecyclerView rcvUserSetting;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_goal_step)
    TextView tvGoalStep;
    @BindView(R.id.tv_goal_sleep)
    TextView tvGoalSleep;
    @BindView(R.id.tv_app_usage)
    TextView tvAppUsage;
    @BindView(R.id.ll_goal_steps)
    LinearLayout llGoalSteps;
    @BindView(R.id.ll_goal_sleep)
    LinearLayout llGoalSleep;
    @BindView(R.id.ll_app_usage)
    LinearLayout llAppUsage;
    /**
     * Created in the constructor and used by every load call; it is attached to this view only
     * between onCreateView and onDestroyView.
     */
    private UserHomePresenter presenter;
    /**
     * Holds the setting rows; showSettingList replaces its data as a whole, and onItemClick reads
     * it back by position.
     */
    private UserSettingAdapter adapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;

    public static UserSettingFragment newInstance() {
        UserSettingFragment userSettingFragment = new UserSettingFragment();
        return userSettingFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the presenter is attached and the views are bound when these
        // requests go out; each result arrives through the matching show* method.
        super.onLazyInitView(savedInstanceState);
        loadAppUsage();
        loadGoalSleepCount();
        loadStepGoal();
        loadSleepGoal();
        loadAchievements();
    }

    private void loadAchievements() {
        presenter.checkAppUsage();
    }

    private void loadSleepGoal() {
        presenter.loadSleepGoal();
    }

    private void loadStepGoal() {
        presenter.loadStepsGoal();
    }

    private void loadGoalSleepCount() {
        // Asks the presenter for today's date text, which comes back through showTodayDate.
        presenter.showTodayDate(getContext());
    }

    private void loadAppUsage() {
        presenter.loadSettingList(getContext());
    }

    public UserSettingFragment() {
        // Built once per fragment instance, so the same presenter and adapter are reused if the
        // view is destroyed and created again.
        presenter = new UserHomePresenter();
        adapter = new UserSettingAdapter();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvUserSetting.setLayoutManager(layoutManager);
        // The fragment itself handles row taps, through onItemClick.
        adapter.setOnItemClickListener(this);
        rcvUserSetting.setAdapter(adapter);
    }

    @Override
    public void showTodayDate(String text) {
        tvDate.setText(text);
    }

    @Override
    public void showAppUsageMedal() {
        llAppUsage.setBackgroundResource(R.drawable.medal_app_h);
    }

    @Override
    public void showSleepMedal() {
        llGoalSleep.setBackgroundResource(R.drawable.medal_sleep_h);
    }

    @Override
    public void showSleepGoal(String text) {
        tvGoalSleep.setText(text);
    }

    @Override
    public void showAppUsage(String text) {
        tvAppUsage.setText(text);
    }

    @Override
    public void showAchievement() {
        Intent intent = AchievedAnimateActivity.createIntent(getContext());
        // The hosting activity starts the screen, so overridePendingTransition, which has to
        // follow startActivity, applies the fade to this transition.
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void showStepsMedal() {
        llGoalSteps.setBackgroundResource(R.drawable.medal_step_h);
    }

    @Override
    public void showSettingList(List<UserSettingModel> models) {
        // setNewData replaces the adapter's whole list rather than appending to it.
        adapter.setNewData(models);
    }

    @Override
    public void showStepsGoal(String text) {
        tvGoalStep.setText(text);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_setting, container, false);
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        // initRecyclerView uses rcvUserSetting, so it has to run after bind.
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null, then the presenter is detached, pairing the
        // attachView call in onCreateView.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter passed in, so position has to index that adapter's
        // current data list.
        List<UserSettingModel> list = adapter.getData();
        UserSettingModel model = list.get(position);
        Logger.d("onItemClick: " + model.getType());
        Intent intent = null;

        // A type with no case here leaves intent null, and nothing is started.
        switch (model.getType()) {
            case USER_INFO:
                intent = UserInfoActivity.createIntent(getContext());
                break;
            case E_MAIL:
                // For E_MAIL, Tel and WEBSITE rows, the warranty content field holds the address,
                // the number or the URL.
                String emailAddress = model.getWarrantyContent();
                intent = EmailUtils.createFeedbackIntent(getContext(), emailAddress);
                break;
            case Tel:
                String number = model.getWarrantyContent();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; for content 12345 the Uri is tel:12345.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case USER_GUIDANCE:
                String title = getString(R.string.user_guidance);
                // The guidance row does not use its model fields: the title comes from a string
                // resource and the URL from UserGuidanceProvider.
                String guidanceUrl = UserGuidanceProvider.getUserGuidanceUrl();
                intent = WebActivity.createIntent(getContext(), title, guidanceUrl);
                break;
            case WEBSITE:
                String webTitle = model.getName();
                String webUrl = model.getWarrantyContent();
                intent = WebActivity.createIntent(getContext(), webTitle, webUrl);
                break;
            case GOAL_STEPS:
                intent = GoalsActivity.createIntent(getContext());
                break;
            case ABOUT:
                intent = AboutUsActivity.createIntent(getContext());
                break;
        }

        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls super first, so the base class passes the pause to its support delegate before the
        // presenter stops.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }
}

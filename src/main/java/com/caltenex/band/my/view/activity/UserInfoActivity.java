/*
 * Shows the user's profile as a list and lets each row be edited in a dialog. onCreate binds the
 * views, attaches itself to PersonalInfoPresenter as its UserInfoView, sets up the toolbar and
 * RecyclerView, asks the presenter for the list and adds a header and footer. showUserInfoList,
 * the UserInfoView callback, replaces the adapter data. A pick in either dialog is saved through
 * the presenter and the list is then requested again so the rows show the new value. The
 * presenter's onStart and onStop follow onResume and onPause, and it is detached in onDestroy.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.UserInfoView;
import com.caltenex.band.my.model.UserInfoModel;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.presenter.PersonalInfoPresenter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.UserInfoAdapter;
import com.caltenex.band.my.view.component.dialog.DateSelectDialog;
import com.caltenex.band.my.view.component.dialog.UserInfoSelectDialog;

import java.util.Date;
import java.util.List;

public class UserInfoActivity extends BaseActivity implements UserInfoView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcv_user_info)
    RecyclerView rcvUserInfo;

    /**
     * Both are created with the activity, so the adapter exists before initRecyclerView sets it
     * and before any data arrives.
     */
    private PersonalInfoPresenter presenter = new PersonalInfoPresenter();
    private UserInfoAdapter adapter = new UserInfoAdapter();

    @Override
    public void onBackPressedSupport() {
        // Back always opens MainActivity and finishes, because the splash can open this screen
        // directly on first launch with nothing below it.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);

        // Attached before requestUserInfo so the presenter has a view to report to.
        presenter.attachView(this);

        initToolbar();
        initRecyclerView();

        requestUserInfo();

        // Added once per onCreate; later list refreshes go through setNewData and do not call
        // these again.
        addHeader();
        addFooter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        toolbar.setBackgroundResource(R.drawable.shape_title_bg);

        tvToolbarTitle.setText(R.string.profile);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rcvUserInfo.setLayoutManager(linearLayoutManager);
        rcvUserInfo.setHasFixedSize(true);
        rcvUserInfo.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void requestUserInfo() {
        presenter.loadInfoList(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter's data list and cast to UserInfoModel; the birthday row
        // gets a date picker, and every other type goes to the generic picker with its InfoType.
        UserInfoModel model = (UserInfoModel) adapter.getData().get(position);
        UserInfoModel.InfoType infoType = model.getType();
        if (infoType == UserInfoModel.InfoType.BIRTHDAY) {
            showBirthdayDialog();
        } else {
            showInfoDialog(infoType);
        }
    }

    private void showBirthdayDialog() {
        // The stored birthday seeds the picker so it opens at the current value.
        Date currentBirthday = UserAgeProvider.getBirthday();
        DateSelectDialog dateSelectDialog = new DateSelectDialog(this);
        dateSelectDialog.setDate(currentBirthday);
        dateSelectDialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onDateSelected(Date birthday) {
                saveBirthday(birthday);
            }
        });
        dateSelectDialog.show();
    }

    private void saveBirthday(Date birthday) {
        presenter.saveBirthday(birthday);

        // Reloads the list after saving so the birthday row shows the new date.
        requestUserInfo();
    }

    private void showInfoDialog(UserInfoModel.InfoType infoType) {
        UserInfoSelectDialog infoSelectDialog = new UserInfoSelectDialog(this);
        infoSelectDialog.setInfoType(infoType);
        infoSelectDialog.setListener(new UserInfoSelectDialog.OnInfoSelectedListener() {
            @Override
            public void onInfoSelected(UserInfoModel.InfoType infoType, int current, int currentSecond) {
                // current and currentSecond are passed on unchanged to the presenter together with
                // the row's type.
                saveInfo(infoType, current, currentSecond);
            }
        });
        infoSelectDialog.show();
    }

    private void saveInfo(UserInfoModel.InfoType infoType, int current, int currentSecond) {
        presenter.saveInfo(infoType, current, currentSecond);

        // Same refresh as after saving a birthday.
        requestUserInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's home arrow takes the same path as back; the item is still passed to
            // super and its result returned.
            onBackPressedSupport();
        }
        return super.onOptionsItemSelected(item);
    }

    private void addHeader() {
        // Inflated with a null parent, so the root layout params from the XML are not applied.
        View header = getLayoutInflater().inflate(R.layout.head_user_info_list, null);
        adapter.addHeaderView(header);
    }

    private void addFooter() {
        View footer = getLayoutInflater().inflate(R.layout.foot_user_info_list, null);
        adapter.addFooterView(footer);
    }

    @Override
    public void showUserInfoList(List<UserInfoModel> infoModels) {
        adapter.setNewData(infoModels);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }
}

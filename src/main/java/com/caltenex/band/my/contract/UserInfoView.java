/*
 * One callback that delivers the list of UserInfoModel entries.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.UserInfoModel;

import java.util.List;

public interface UserInfoView {

    void showUserInfoList(List<UserInfoModel> userInfoList);
}

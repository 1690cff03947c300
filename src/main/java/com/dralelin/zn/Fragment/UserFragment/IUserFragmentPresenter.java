package com.dralelin.zn.Fragment.UserFragment;

import android.content.Intent;
import android.view.View;

import com.dralelin.zn.Event.UnreadMessageEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.UpdateFaceModel;

/**
 * 个人中心：用户信息、余额、未读消息、头像和各入口
 */
public interface IUserFragmentPresenter {
    void showUserInfo();

    void getBalance();

    void setBalance(UseBalanceEvent event);

    void getUnreadMsg();

    void setUnreadMsg(UnreadMessageEvent event);

    void setFace(UpdateFaceModel model);

    void onResume();

    void onClick(View v);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

/*
 * Presenter contract for the nickname screen: the activity forwards its clicks and the
 * nickname-update results to it.
 */
package com.dralelin.zn.Activity.UserNicknameActivity;

import android.view.View;

import com.dralelin.zn.Model.UpdateNickModel;

/**
 *
 * 修改昵称
 */
public interface INicknameActivityPresenter {

    void onClick(View v);

    void onEventMainThread(UpdateNickModel event);
}

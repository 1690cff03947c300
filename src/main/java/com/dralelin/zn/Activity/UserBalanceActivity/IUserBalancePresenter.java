/*
 * Presenter contract for clicks and receiving UseBalanceEvent through onEventMainThread.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.view.View;

import com.dralelin.zn.Event.UseBalanceEvent;

public interface IUserBalancePresenter {
    public void onClick(View v);//事件监听

    public void onEventMainThread(UseBalanceEvent event);
}

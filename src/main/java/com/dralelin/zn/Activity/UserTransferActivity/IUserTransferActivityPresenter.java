/*
 * Declares what the transfer screen hands to its presenter: its click, key and focus callbacks, a
 * one-time setup step, a handler for each message the screen receives from the event bus, and
 * stopping the background poller.
 */
package com.dralelin.zn.Activity.UserTransferActivity;

import android.view.KeyEvent;
import android.view.View;

import com.dralelin.zn.Event.CalcTimerEvent;
import com.dralelin.zn.Event.CheckTransferEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.AskForPhoneCodeModel;
import com.dralelin.zn.Model.RequestTransferModel;

public interface IUserTransferActivityPresenter {

	//点击事件
	void onClick(View view);

    //按键监听事件
    boolean onKey(View v, int keyCode, KeyEvent event);

    //焦点监听事件
    void onFocusChange(View view, boolean hasFocus);

    /**
     * Run once, after the screen has read its balance data from the intent.
     */
    void init();

    void updateTimer(CalcTimerEvent event);

    void checkTransfer(CheckTransferEvent event);

    void requestTransfer(RequestTransferModel model);

    void updateTransfer(UseBalanceEvent event);

    void setCheckCode(AskForPhoneCodeModel model);

    //停止检查申请转账的线程
    void stopCheckTransfer();
}

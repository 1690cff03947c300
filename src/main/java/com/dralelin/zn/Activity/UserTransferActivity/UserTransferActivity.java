/*
 * Hosts the transfer screen: it sets up the toolbar, takes the account figures passed in its
 * intent, and hands every click, key, focus change and event-bus message to a presenter that holds
 * the logic. Between onCreate and onDestroy it is registered on the default event bus, so messages
 * posted by the presenter's background threads come back to it on the main thread.
 */
package com.dralelin.zn.Activity.UserTransferActivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.CalcTimerEvent;
import com.dralelin.zn.Event.CheckTransferEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.AskForPhoneCodeModel;
import com.dralelin.zn.Model.RequestTransferModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class UserTransferActivity extends BaseActivityStart implements IUserTransferActivityView,View.OnKeyListener,View.OnFocusChangeListener{
	private IUserTransferActivityPresenter mPresenter;

	@InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;
	@InjectView(R.id.toolbar_back) public ImageView toolbar_back;
	@InjectView(R.id.toolbar_title) public TextView toolbar_title;
	@InjectView(R.id.transfer_money) public EditText transferMoney;
    @InjectView(R.id.check_code) public EditText checkCode;
    @InjectView(R.id.transfer_total_momney) public TextView transfer_total_momney;
    @InjectView(R.id.transfer_useful_momney) public TextView transfer_useful_momney;
    @InjectView(R.id.transfer_lock_money) public TextView transfer_lock_money;
    @InjectView(R.id.timer_or_hint) public TextView timer_or_hint;
    @InjectView(R.id.btn_request_transfer) public TextView btn_request_transfer;
    @InjectView(R.id.transfer_hint) public TextView transfer_hint;
    /**
     * Account figures for validation and display; null when the intent carried none, and replaced
     * whenever a newer balance message arrives.
     */
    public UseBalanceEvent mUseBalanceEvent;


    @OnClick({R.id.toolbar_back,R.id.transfer_money,R.id.check_code,R.id.timer_or_hint,R.id.btn_request_transfer})
    public void onClick(View v) {
		mPresenter.onClick(v);
	}

	@Override
	public int getLayoutResource() {
		return R.layout.transfer_account_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 注册事件
		EventBus.getDefault().register(this);
		// The screen is registered on the event bus just before this, because the presenter's
		// constructor already starts a thread that posts check messages to it.
		mPresenter = new UserTransferActivityPresenterImpl(this);
        //监听金额键盘回车事件
        transferMoney.setOnKeyListener(this);
        // Both edit fields report focus changes, which update the amount hint or may open the
        // code-sending prompt.
        transferMoney.setOnFocusChangeListener(this);
        checkCode.setOnFocusChangeListener(this);

		toolbar_setting.setVisibility(View.GONE);
		toolbar_title.setText(getResources().getString(R.string.transfer_label));

        //获取账号信息
        mUseBalanceEvent = (UseBalanceEvent) getIntent().getSerializableExtra("UseBalanceEvent");
        // init reads mUseBalanceEvent, so the intent extra must be taken first; with null it
        // leaves the labels untouched.
        mPresenter.init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the polling thread; its loop ends after its current one-second sleep.
		mPresenter.stopCheckTransfer();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Each handler is picked by event type and run on the main thread by the event bus, so the
	 * presenter may change views directly.
	 */
	public void onEventMainThread(CalcTimerEvent event) {
        mPresenter.updateTimer(event);
    }
	 public void onEventMainThread(CheckTransferEvent event) {
        mPresenter.checkTransfer(event);
    }
	 public void onEventMainThread(RequestTransferModel event) {
        mPresenter.requestTransfer(event);
    }
	 public void onEventMainThread(UseBalanceEvent event) {
        mPresenter.updateTransfer(event);
    }
	 public void onEventMainThread(AskForPhoneCodeModel event) {
        mPresenter.setCheckCode(event);
    }
    
	@Override
	public UserTransferActivity getContext() {
		return this;
	}

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The presenter returns false, so the key still reaches the edit field.
        return mPresenter.onKey(v,keyCode,event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mPresenter.onFocusChange(v, hasFocus);
    }
}

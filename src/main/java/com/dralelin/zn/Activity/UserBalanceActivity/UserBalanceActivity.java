/*
 * Screen showing the user's total, available and frozen balance. launch passes a UseBalanceEvent
 * in the intent, and onCreate reads it into mUseBalanceEvent before building the presenter. The
 * presenter shows that balance and asks for a fresh one. The activity stays registered on EventBus
 * from onCreate to onDestroy and forwards each UseBalanceEvent, like each click, to the presenter.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 我的余额: 总额、可用、冻结金额, 冻结说明, 进入账户明细和转账
 */
public class UserBalanceActivity extends BaseActivityStart implements IUserBalanceActivityView {
    @InjectView(R.id.toolbar_title) public TextView toolbar_title;
    @InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;
    @InjectView(R.id.balance_total) public TextView balance_total;
    @InjectView(R.id.balance_available) public TextView balance_available;
    @InjectView(R.id.balance_lock) public TextView balance_lock;
    /**
     * 最近一次的余额回复, 可能为null(入口还没拿到余额)
     */
    public UseBalanceEvent mUseBalanceEvent;

    private IUserBalancePresenter mPresenter;

    @OnClick({R.id.toolbar_back, R.id.balance_lock_layout, R.id.balance_transfer, R.id.balance_bill})
    public void onClick(View v) {
        mPresenter.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the presenter sends its balance request, so the reply is not missed.
        EventBus.getDefault().register(this);
        toolbar_title.setText("我的余额");
        toolbar_setting.setVisibility(View.GONE);
        // Must come before the presenter is built, because its constructor reads this field to
        // show a balance at once; null here just skips that first display.
        mUseBalanceEvent = (UseBalanceEvent) getIntent().getSerializableExtra("UseBalanceEvent");
        mPresenter = new UserBalancePresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered on destroy so the bus stops delivering events to a finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResource() {
        // Layout resource handed to the base activity.
        return R.layout.user_balance_layout;
    }

    @Override
    public UserBalanceActivity getContext() {
        return this;
    }

    public void onEventMainThread(UseBalanceEvent event) {
        // Delivered on the main thread, so the presenter may update the text views directly.
        mPresenter.onEventMainThread(event);
    }

    public static void launch(Context mContext, UseBalanceEvent event) {
        Intent mIntent = new Intent(mContext, UserBalanceActivity.class);
        mIntent.putExtra("UseBalanceEvent", event);
        mContext.startActivity(mIntent);
    }
}

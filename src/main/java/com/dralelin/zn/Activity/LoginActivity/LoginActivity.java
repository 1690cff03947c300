/*
 * Login screen. After the base class sets and injects activity_login, it subscribes to EventBus,
 * creates its presenter and calls setGroupId. Clicks on the three bound buttons and both event
 * types are handed to the presenter. It unsubscribes in onDestroy.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.Event.LoginBeginEvent;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements ILoginActivityView {

    @InjectView(R.id.family_id_edit)
    public EditText mFamilyId;
    @InjectView(R.id.pwd_edit)
    public EditText mPwdEdit;

    private ILoginActivityPresenter mPresenter;

    @OnClick({R.id.login, R.id.btn_login_test, R.id.btn_login_2code})
    public void onClick(View v) {
        // mPresenter is set in onCreate after injection wires this handler, but before any click
        // can arrive.
        mPresenter.click(v);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mPresenter = new LoginActivityPresenterImpl(this);
        mPresenter.setGroupId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public LoginActivity getContext() {
        return this;
    }

    /**
     * EventBus picks the overload by event type, and both run on the main thread.
     */
    public void onEventMainThread(LoginEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(LoginBeginEvent event) {
        mPresenter.onEventMainThread(event);
    }

    /**
     * 启动登录页
     */
    public static void lanuch(Context context) {
        // Uses a plain intent with no extras or flags.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}

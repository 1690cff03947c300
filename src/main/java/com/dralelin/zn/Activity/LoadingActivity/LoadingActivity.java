/*
 * Start screen that subscribes to EventBus, creates its presenter and starts loading. A LoginEvent
 * posted later reaches onEventMainThread on the main thread and is passed to the presenter's
 * login. It unsubscribes in onDestroy.
 */
package com.dralelin.zn.Activity.LoadingActivity;

import android.os.Bundle;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 启动页
 */
public class LoadingActivity extends BaseActivity implements ILoadingActivityView {

    private ILoadingActivityPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before loading starts, so it is already subscribed when loading() runs.
        EventBus.getDefault().register(this);
        mPresenter = new LoadingActivityPresenterImpl(this);
        mPresenter.loading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public LoadingActivity getContext() {
        return this;
    }

    public void onEventMainThread(LoginEvent event) {
        mPresenter.login(event);
    }
}

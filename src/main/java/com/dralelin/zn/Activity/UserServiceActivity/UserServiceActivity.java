/*
 * My-services screen: on creation it subscribes to the default EventBus, builds its presenter,
 * asks it to fetch the user's services and hides the toolbar settings icon. A UserServiceModel
 * event delivered on the main thread is handed to the presenter to fill the screen. Grid item
 * clicks are forwarded to the presenter as well, and the subscription lasts until onDestroy.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.UserServiceModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 我的服务界面
 */
public class UserServiceActivity extends BaseActivityStart implements IUserServiceActivityView {
    private IUserServiceActivityPresenter mPresenter;

    @InjectView(R.id.loading)
    public ProgressBar loading;
    @InjectView(R.id.service_body)
    public LinearLayout service_body;

    @InjectView(R.id.service_vip_icon)
    public ImageView vipIcon;
    @InjectView(R.id.package_money)
    public TextView packageMoney;
    @InjectView(R.id.service_gridview)
    public GridView mGridView;

    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;

    @Override
    public UserServiceActivity getContext() {
        return this;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.user_service_layout;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before getUserService runs means a UserServiceModel posted while that
        // request is pending still reaches onEventMainThread.
        EventBus.getDefault().register(this);
        // The presenter reads mGridView in its constructor, so it must be created after the views
        // are bound.
        mPresenter = new UserServiceActivityPresenterImpl(this);
        mGridView.setFocusable(false);//将焦点定位置本身，取消获取焦点
        mPresenter.getUserService();
        toolbar_setting.setVisibility(View.GONE);
    }

    /**
     * EventBus calls this on the main thread for each posted UserServiceModel, so the presenter
     * can update views directly.
     */
    public void onEventMainThread(UserServiceModel model) {
        mPresenter.setUserService(model);
    }

    @OnItemClick(R.id.service_gridview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.onItemClick(parent, view, position, id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register in onCreate; without it the bus would keep delivering to, and
        // holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

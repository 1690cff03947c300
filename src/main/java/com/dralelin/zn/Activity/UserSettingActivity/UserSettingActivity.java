/*
 * Shows the settings screen: two switches, the version label, and rows for SOS numbers, update
 * check, rating, feedback, password change, about and logout. Every click and switch change is
 * forwarded to a UserSettingPresenterImpl, which also gets the update-check and logout events this
 * activity receives from EventBus. onCreate registers for events, sets up Umeng analytics, creates
 * the presenter and restores both switches from saved preferences; onDestroy unregisters.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.CheckUpdateVersionEvent;
import com.dralelin.zn.Event.UserLogoutEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.View.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class UserSettingActivity extends BaseActivityStart implements IUserSettingActivityView {

    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;

    @InjectView(R.id.switch_dialog)
    public SwitchButton switch_dialog;


    @InjectView(R.id.switch_push)
    public SwitchButton switch_push;


    @InjectView(R.id.user_setting_body_all)
    public LinearLayout user_setting_body_all;


    @InjectView(R.id.version)
    public TextView version;


    @InjectView(R.id.exit_app_btn)
    public Button exit_app_btn;


    /**
     * Created in onCreate; the click, switch and event handlers all call into it.
     */
    private IUserSettingPresenter mPresenter;

    @OnCheckedChanged({R.id.switch_dialog,R.id.switch_push})
    public  void onCheckedChanged(CompoundButton buttonView, boolean isChecked){

        mPresenter.onCheckedChanged(buttonView, isChecked);

    }

    @OnClick({R.id.exit_app_btn,R.id.version_layout,R.id.sos_setting_layout,R.id.give_score_layout,R.id.say_someting_layout,R.id.about_xite_layout,R.id.modify_password_layout})
    public  void onClick(View v) {
        mPresenter.onClick(v);
    }


    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, UserSettingActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered before the presenter is created, because the presenter's constructor starts
        // the update check whose reply comes back as an event; an event posted while unregistered
        // would not reach this screen.
        EventBus.getDefault().register(this);

        /******************************Umeng************************************/

        MobclickAgent.setDebugMode(true);
        // Turns off Umeng's automatic activity duration tracking; onResume and onPause below still
        // report this activity.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);



        // Must follow view binding, since the constructor writes to the version label.
        mPresenter = new UserSettingPresenterImpl(this);
        toolbar_setting.setVisibility(View.GONE);
        //设置开关
        switch_push.setChecked(SharePrefUtils.getIsReceivePush(this));
        switch_dialog.setChecked(SharePrefUtils.getIsDialog(this));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events still reach this activity while it is paused or
        // stopped.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getLayoutResource() {
        return R.layout.user_setting_layout;
    }

    @Override
    public UserSettingActivity getContext() {
        return this;
    }

    /**
     * 检查更新版本回复
     *
     * @param event
     */
    public void onEventMainThread(CheckUpdateVersionEvent event) {
        // EventBus finds this method by its onEventMainThread name and calls it on the main
        // thread, so the presenter may change views.
        mPresenter.onEventMainThread(event);
    }

    /**
     * 用户退出登录
     *
     * @param event
     */
    public void onEventMainThread(UserLogoutEvent event) {

        // Delivered even while this screen is in the background, since registration lasts until
        // onDestroy.
        mPresenter.onEventMainThread(event);

    }
    @Override
    protected void onPause() {
        super.onPause();
        /******************************Umeng************************************/
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        /******************************Umeng************************************/
        MobclickAgent.onResume(this);
    }
}

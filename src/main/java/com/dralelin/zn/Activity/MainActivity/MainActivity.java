/*
 * Main screen hosting the four-tab ViewPager. It is started by launch with a serialized
 * LoginEvent, copies that event's user data into UserInfo, then hands radio changes and clicks to
 * MainActivityPresenterImpl. It marks itself active on the application object while alive, reports
 * pauses and resumes to Umeng analytics, and exits the whole process on a second back press within
 * two seconds.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.dralelin.zn.Activity.UserSettingActivity.FloatViewTelephoneManager;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.XiTeZnApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 主页面 对应的Activity
 *
 */
public class MainActivity extends BaseActivityStart implements IMainActivityView, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = MainActivity.class.getCanonicalName();

    @InjectView(R.id.viewpager)
    public ViewPager mViewpager;
    @InjectView(R.id.radiogroup)
    public RadioGroup mRadioGroup;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.tv_message_num)
    public TextView tv_message_num;
    @InjectView(R.id.toolbar_message)
    public ImageView toolbar_message;
    @InjectView(R.id.toolbar_location)
    public ImageView toolbar_location;
    @InjectViews({R.id.detection_radio, R.id.task_radio, R.id.xiteservice_radio, R.id.user_radio})
    public List<RadioButton> mRadioList;


    /**
     * Created in onCreate after the user data is stored; every click and radio change goes through
     * it.
     */
    IMainActivityPresenter iMainActivityPresenter;
    public LoginEvent loginEvent;

    public Fragment tempFragment;

    @OnClick({R.id.toolbar_message, R.id.toolbar_location})
    public void onCLick(View v) {
        // Toolbar clicks and tab clicks both end in the same presenter click method.
        iMainActivityPresenter.click(v);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.main_activity_layout;
    }

    @Override
    public MainActivity getContext() {
        return this;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewpager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base classes create
        // the activity.
        isAnimAndSwipeBack = false;//此Activity不执行主界面的动画

        super.onCreate(savedInstanceState);

        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);

        // The keys "bundle" and "event" must match those written by launch.
        loginEvent = (LoginEvent) getIntent().getBundleExtra("bundle").get("event");
        if(loginEvent!=null){
            setUserInfo(loginEvent);
        }

        iMainActivityPresenter = new MainActivityPresenterImpl(this);
        iMainActivityPresenter.putRegistration();

        mRadioGroup.setOnCheckedChangeListener(this);

        // Same preference check as BaseActivityStart.onResume, which runs again after this.
        if(SharePrefUtils.getIsDialog(this)) FloatViewTelephoneManager.createFloatView();

        // Cleared in both finish and onDestroy, so either exit path resets the flag.
        XiTeZnApplication.getInstance().setIsMainActivity(true);
    }

    /**
     *设置用户信息
     * @param event
     */
    private void setUserInfo(LoginEvent event) {
        // Resets the current index to 0 before the new user list is set.
        UserInfo.setCurIndex(0);
        UserInfo.setUsers(event.getUsers());
        UserInfo.setGroupId(event.getGroupId());
        UserInfo.setGid(event.getGid());
        UserInfo.setNickName(event.getNickName());
        UserInfo.setVipType(event.getVipType());
        UserInfo.setFace(event.getFace());
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        iMainActivityPresenter.onCheckedChanged(radioGroup,checkedId);
    }

    @Override
    public void finish() {
        super.finish();
        XiTeZnApplication.getInstance().setIsMainActivity(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XiTeZnApplication.getInstance().setIsMainActivity(false);

    }

    @OnClick({R.id.detection_radio, R.id.task_radio, R.id.xiteservice_radio, R.id.user_radio})
    public void click(View v) {
        iMainActivityPresenter.click(v);
    }

    /**
     * 启动 MainActivity
     *
     * @param context
     */
    public static void launch(Context context,LoginEvent event) {
        // The LoginEvent goes in as a Serializable inside a nested Bundle and is read back in
        // onCreate.
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("event", event);
        intent.putExtra("bundle",bundle);

        context.startActivity(intent);
    }


    /**
     * True while the exit toast's two-second window is open; mCallBack clears it when the window
     * ends.
     */
    private boolean toastVisible = false;
    private Handler mExitHandler = new Handler();
    private Runnable mCallBack = new Runnable() {
        @Override
        public void run() {
            toastVisible = false;
        }
    };

    /**
     * 按下后退两次退出应用
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast and a press at 1.5 s exits; if the second press
        // comes at 2.5 s instead, it only shows the toast again.
        if(!toastVisible){
            Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
            toastVisible = true;
            mExitHandler.postDelayed(mCallBack,2*1000);
        }else{
            // Drops the pending reset before the shutdown steps.
            mExitHandler.removeCallbacks(mCallBack);
            super.onBackPressed();
            finish();
            // The floating view and the Umeng data are handled before System.exit ends the
            // process.
            FloatViewTelephoneManager.closeFloatView();
            MobclickAgent.onKillProcess(MainActivity.this);//杀死进程umeng统计数据
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());//退出进程
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


}

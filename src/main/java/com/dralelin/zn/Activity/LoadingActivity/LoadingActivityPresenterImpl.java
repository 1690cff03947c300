/*
 * Decides where the app goes from the loading screen. loading waits three seconds and then sends
 * first-time users to the guide and offline users to login. Otherwise it starts a login through
 * XiTeController with the stored group id and password. login takes the resulting LoginEvent: on
 * success it sets up JPush with the group id as the alias and opens the main screen, and on
 * failure it opens login. Each path except the online login request finishes the loading activity
 * at once.
 */
package com.dralelin.zn.Activity.LoadingActivity;

import android.app.Notification;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.GuideActivity.GuideActivity;
import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.SharePrefUtils;

import java.util.Set;

public class LoadingActivityPresenterImpl implements ILoadingActivityPresenter {
    private LoadingActivity mContext;

    public LoadingActivityPresenterImpl(ILoadingActivityView loadingActivityView) {
        this.mContext = loadingActivityView.getContext();
    }

    @Override
    public void loading() {
        /*
        如果是第一次登录，那就跳转到guide view；
        如果不是第一次登录，在这个页面等待3s,3s后有网络则调用登录方法，无网络则跳转到login activity；
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isFirst = SharePrefUtils.getIsFirstLogin(mContext);
                if (isFirst == true) {//第一次登录
                    GuideActivity.lanuch(mContext);
                    mContext.finish();
                } else {//非第一次登录
                    if(HttpUtils.isNetworkConnected(mContext)){
                        String groupId = SharePrefUtils.getGroupId(mContext);
                        String pwd = SharePrefUtils.getGroupPwd(mContext);
                        XiTeController controller = new XiTeController(mContext);
                        // This branch does not finish the activity; it stays open until
                        // login(LoginEvent) is called with the outcome.
                        controller.login(groupId, pwd);
                    }else{
                        LoginActivity.lanuch(mContext);
                        mContext.finish();
                    }
                }
            }

        }, 3000);
    }

    @Override
    public void login(LoginEvent loginEvent) {
        // A null event is treated the same as a failed login.
        if (loginEvent != null && loginEvent.isSuccess()) {
            JPushInterface.setDebugMode(false);         //正式版本不能设置为true
            JPushInterface.init(mContext);
            // The alias is the event's gid as a string; the outcome arrives later, asynchronously,
            // in mAliasCallback.
            JPushInterface.setAlias(mContext,String.valueOf(loginEvent.getGid()),mAliasCallback);
            // Registers the notification style under builder id 1 after JPush has been initialised
            // above.
            setJPush();
            MainActivity.launch(mContext, loginEvent);
        } else {
            LoginActivity.lanuch(mContext);
        }
        // Runs on both branches, so the loading screen leaves the back stack once routing is done.
        mContext.finish();
    }

    private void setJPush(){
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(mContext);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        // FLAG_AUTO_CANCEL removes a notification when it is tapped; the defaults are OR-ed
        // together so sound, vibration and lights all apply.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(1,builder);
    }


    private static final String TAG = "JPush";
    /**
     * Receives the asynchronous result of setAlias; it only logs and does not affect navigation.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 is logged as success and 6002 as a timeout, both at info level; any other
            // code goes to the error log with its value.
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    Handler mHandler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                        }
                    };
                    mHandler.postDelayed(runnable, 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };
}

/*
 * Holds the settings screen's logic. On construction it shows the installed version name and asks
 * the controller whether a newer version exists. Clicks open the related screens, start the update
 * service, or open a logout confirmation; switch changes save the choice and turn JPush delivery
 * or the floating call button on or off. The first CheckUpdateVersionEvent marks the version label
 * when a newer release exists. A UserLogoutEvent clears local login state, stops the service and
 * the floating window, and returns to the login screen.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.dralelin.cancertool.AppManager;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.UserAboutActivity.UserAboutActivity;
import com.dralelin.zn.Activity.UserModifyPwdActivity.UserModifyPwdActivity;
import com.dralelin.zn.Activity.UserSayActivity.UserSayActivity;
import com.dralelin.zn.Activity.UserScoreActivity.UserScoreActivity;
import com.dralelin.zn.Activity.UserSosActivity.UserSosActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.CheckUpdateVersionEvent;
import com.dralelin.zn.Event.UserLogoutEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Service.UpdateService;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.Utils.AppUtil;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.Utils.ToastUtil;
import com.dralelin.zn.View.CustomDialog;
import com.dralelin.zn.XiTeZnApplication;

import java.util.HashSet;
import java.util.Set;

public class UserSettingPresenterImpl implements IUserSettingPresenter {

    private static final String TAG = UserSettingPresenterImpl.class.getCanonicalName();


    /**
     * The concrete activity, used both as a Context and for its public version label.
     */
    private UserSettingActivity mContext;
    private XiTeController mController;

    private CustomDialog dialog;
    /**
     * Set only when the version row starts the update service, so exitApp can stop that same
     * service.
     */
    private Intent serviceIntent;
    /**
     * Which action the open dialog's confirm button performs; either button resets it to none.
     */
    private DialogType type = DialogType.none;
    /**
     * Per presenter, so each new settings screen handles its own first update reply.
     */
    private boolean oneFlag=false;//只获取一次

    enum DialogType {
        none, dialogTelephone,exit_app
    }

    public UserSettingPresenterImpl(IUserSettingActivityView view) {

        mContext = view.getContext();
        mController = new XiTeController(mContext);

        mContext.version.setText(""+ AppUtil.getVersionName(mContext));

        // The reply is expected as a CheckUpdateVersionEvent, which the activity forwards to
        // onEventMainThread below.
        mController.checkUpdateVersion(AppUtil.getVersionCode(mContext),null,null);

    }


    @Override
    public void onClick(View v) {
        // Dispatch is by view ID, so a new clickable row must be added here and to the activity's
        // @OnClick list.
        switch (v.getId()) {
            case R.id.sos_setting_layout://急救
                UserSosActivity.launch(mContext);
                MobileClick.sosNumberRead(mContext);
                break;
            case R.id.version_layout:
               // With no network the service is not started and only a toast is shown.
               if (HttpUtils.isNetworkConnected(mContext)) {

                    //检查更新并下载新版本
                    UpdateService.setActivityContext(mContext);
                    serviceIntent = new Intent(mContext, UpdateService.class);
                    mContext.startService(serviceIntent);
                } else {

                    ToastUtil.checkNetworkToast();
                }

                break;
            case R.id.give_score_layout://赞扬
                UserScoreActivity.launch(mContext);
                break;
            case R.id.say_someting_layout://建议
                UserSayActivity.launch(mContext);
                break;
            case R.id.modify_password_layout://修改密码
                UserModifyPwdActivity.launch(mContext);
                break;
            case R.id.about_xite_layout://关于
                UserAboutActivity.launch(mContext);
                break;
            case R.id.exit_app_btn:
                createDialogExitApp();
                break;

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        switch (buttonView.getId()) {


            case R.id.switch_push:
                //设置推送开关
                SharePrefUtils.setIsReceivePush(mContext, isChecked);
                // The choice is saved before the JPush calls, and onCreate restores the switch
                // from it next time.
                if (isChecked) {
                    JPushInterface.resumePush(mContext.getApplicationContext());
                    // A null day set with hours 0 to 23 lets pushes arrive at any time.
                    JPushInterface.setPushTime(mContext, null, 0, 23);
                    Log.e(TAG,"resumePush");
                } else {
                    Set<Integer> days = new HashSet<Integer>();
                    // An empty day set allows delivery on no day; stopPush then halts the push
                    // service itself.
                    JPushInterface.setPushTime(mContext, days, 0, 23);
                    JPushInterface.stopPush(mContext.getApplicationContext());
                    Log.e(TAG,"stopPush");
                }
                break;

            case R.id.switch_dialog:
                // Saved first so that the activity restores this switch, and with it the floating
                // button, the next time it opens.
                SharePrefUtils.setIsDialog(mContext,isChecked);
                if (isChecked) {
                    // Repeated calls are ignored by createFloatView's isCreate check.
                    FloatViewTelephoneManager.createFloatView();
                    MobileClick.dailogTelephone(mContext);
                    Log.e(TAG,"开启悬浮窗...");

                } else {
                    Log.e(TAG,"关闭悬浮窗...");
                    FloatViewTelephoneManager.closeFloatView();
                }
                break;

        }

    }

    /**
     * 创建退出应用dialog
     */
    private void createDialogExitApp() {
        // Set before the dialog is built because the confirm handler reads it to decide what to
        // do.
        type = DialogType.exit_app;
        String content = "确认退出账号?";
        String sure = "退出登录";
        String cancel = "取消";
        createDialog(content, sure, cancel);

    }

    private void createDialog(String content, String sure, String cancel) {
        CustomDialog.Builder customBuilder = new
                CustomDialog.Builder(mContext);
        customBuilder.setMessage(content).setNegativeButton(cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        type = DialogType.none;

                    }
                }).setPositiveButton(sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only exit_app starts logout here; the rest of logout happens in exitApp when a
                // UserLogoutEvent arrives.
                if (type.equals(DialogType.exit_app)) {
                    //退出登录
                    mController.loginOut(UserInfo.getGroupId());
                }
                dialog.dismiss();
                type = DialogType.none;

            }
        });
        // Each call builds a new dialog and overwrites the reference.
        dialog = customBuilder.create();
        dialog.show();

    }

    /**
     * CheckUpdateVersion
     *
     * @param event
     */
    @Override
    public void onEventMainThread(CheckUpdateVersionEvent event){
        //获取最新版本信息
        if(!oneFlag) {
            Log.e(TAG, "CheckUpdateVersionEvent");
            oneFlag = true;
            // A failed check still counts as the one handled reply, because oneFlag is set before
            // isSuccess is tested.
            if(event.isSuccess()) {
                if (event.isHasNew()){

                    // Replaces the installed version name with the reply's version name, three
                    // spaces and the 新 marker.
                    mContext.version.setText(event.getVersionName()+"   "+"新");
                    mContext.version.setTextColor(mContext.getResources().getColor(R.color.red));

                }
            }
        }
    }


    @Override
    public void onEventMainThread(UserLogoutEvent event) {

        exitApp();

    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // Notifications are cleared through the application context because the activities are
        // about to be finished.
        JPushInterface.clearAllNotifications(XiTeZnApplication.getInstance().getApplicationContext());
        //设置退出登录再次登录时不显示登录所有信息
        SharePrefUtils.setIsFirstLogin(mContext, true);
        SharePrefUtils.setGroupPwd(mContext,"");
        // serviceIntent is null unless this presenter's version row started the update service.
        if (serviceIntent != null) {
            mContext.stopService(serviceIntent);
        }
        // Removes the floating button but leaves the saved switch preference as it was.
        FloatViewTelephoneManager.closeFloatView();
        //关闭设置页和主页，回到登录页

        AppManager.getAppManager().finishActivity(UserSettingActivity.class);
        // Settings and main screens are finished, then the login screen is started from mContext.
        AppManager.getAppManager().finishActivity(MainActivity.class);
        LoginActivity.lanuch(mContext);
    }


}

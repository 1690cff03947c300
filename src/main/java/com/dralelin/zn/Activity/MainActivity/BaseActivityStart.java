/*
 * Base activity that listens for the system-dialog-close broadcast through HomeWatcherReceiver
 * from creation until destruction, and reshows the floating telephone view on each resume when the
 * dialog preference is on.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.Activity.UserSettingActivity.FloatViewTelephoneManager;
import com.dralelin.zn.Receiver.HomeWatcherReceiver;
import com.dralelin.zn.Utils.SharePrefUtils;

/**
 * Activity基类
 */
public class BaseActivityStart extends BaseActivity {

    private static final String TAG = BaseActivityStart.class.getCanonicalName();

    private HomeWatcherReceiver mHomeKeyReceiver;
    @Override
    public int getLayoutResource() {
        // Returns 0; subclasses supply a real layout, as MainActivity does.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"onCreate");

        mHomeKeyReceiver = new HomeWatcherReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registered once in onCreate and released only in onDestroy, so the receiver stays active
        // while the activity is paused.
        registerReceiver(mHomeKeyReceiver, homeFilter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG,"unregisterHomeKeyReceiver");
    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG,"registerHomeKeyReceiver");
        // Runs after every resume, including the first one that follows onCreate.
        if(SharePrefUtils.getIsDialog(this)) FloatViewTelephoneManager.createFloatView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy");
        if (mHomeKeyReceiver != null) unregisterReceiver(mHomeKeyReceiver);
    }


}

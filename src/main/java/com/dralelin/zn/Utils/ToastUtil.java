/*
 * Shows fixed short toast messages from string resources, one method per message, covering
 * network, server, input checks, test-user notices, balance, profile updates and watch binding.
 * Every method takes its context from the application singleton, so callers need no activity or
 * context of their own.
 */
package com.dralelin.zn.Utils;

import android.widget.Toast;

import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;

public class ToastUtil{


    /**
     * The application context outlives any activity, so the toast can still be shown while a
     * screen is closing; like any Toast it must be shown from a thread with a Looper, normally the
     * main thread.
     */
    public static void checkNetworkToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    public static void serverBusyToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.server_busy, Toast.LENGTH_SHORT).show();
    }

    public static void nickNullToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.nick_null, Toast.LENGTH_SHORT).show();
    }

    /**
     * sosNumberToast and mobilePatternToast differ only in their string id; the wording lives in
     * the resources, so text changes go there rather than here.
     */
    public static void sosNumberToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.input_sos_number, Toast.LENGTH_SHORT).show();
    }

    public static void mobilePatternToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.input_pattern_mobile, Toast.LENGTH_SHORT).show();
    }

    /**
     * The four testUser methods each show their own resource message and differ only in the string
     * id they pass.
     */
    public static void testUserHeadToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.test_user_head, Toast.LENGTH_SHORT).show();
    }

    public static void testUserNickToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.test_user_nick, Toast.LENGTH_SHORT).show();
    }

    public static void testUserSosToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.test_user_sos, Toast.LENGTH_SHORT).show();
    }

    public static void testUserPwdToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.test_user_password, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the larger_than_balance message; the amount check itself happens in the caller.
     */
    public static void largerBalanceToast(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.larger_than_balance, Toast.LENGTH_SHORT).show();
    }

    public static void modifyNickSuccess(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.modify_nick_success, Toast.LENGTH_SHORT).show();
    }

    public static void modifyHeadSuccess(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.modify_head_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the no_binding_watch message with the same short duration as every other method here.
     */
    public static void noBindingWatch(){
        Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), R.string.no_binding_watch, Toast.LENGTH_SHORT).show();
    }

}

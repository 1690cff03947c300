/*
 * Events the password change screen passes to its presenter: clicks, focus and key input on its
 * fields, two EventBus events, and teardown.
 */
package com.dralelin.zn.Activity.UserModifyPwdActivity;

import android.view.KeyEvent;
import android.view.View;

import com.dralelin.zn.Event.CheckModifyPwdBtnEvent;
import com.dralelin.zn.Event.ModifyPasswordEvent;

public interface IUserModifyPwdPresenter{

    void onClick(View view);
    
    void onFocusChange(View v, boolean hasFocus);
    
    boolean onKey(View v, int keyCode, KeyEvent event);
    
    public void onEventMainThread(ModifyPasswordEvent e);
    
    public void onEventMainThread(CheckModifyPwdBtnEvent e);

    void onDestroy();
}

/*
 * Declares the notice-list presenter's steps: request the list, show a received model, and open
 * the clicked item's detail.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.SystemMsgModel;

public interface ISystemNoticeActivityPresenter {
    public void getSystemList();
    public void setSystemList(SystemMsgModel systemMsgModel);
    public void onItemClick(AdapterView<?> parent, View view, int position, long id);
}

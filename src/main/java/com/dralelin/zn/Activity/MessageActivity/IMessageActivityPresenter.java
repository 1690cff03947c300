/*
 * Declares the presenter calls the message screen makes: fetch the list for a user index, show a
 * delivered list, and handle row taps.
 */
package com.dralelin.zn.Activity.MessageActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.MyMessageModel;

public interface IMessageActivityPresenter {


    public void getMessageList(int currentUserIndex);

    public void setMessageList(MyMessageModel myMessageModel);

    public void onItemClick(AdapterView<?> parent, View view, int position, long id);
}

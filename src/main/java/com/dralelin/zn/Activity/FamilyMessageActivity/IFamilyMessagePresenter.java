/*
 * Presenter contract that the message activity drives: pull, reply, post-result and push events,
 * plus clicks.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.view.View;

import com.dralelin.zn.Event.IMJPEvent;
import com.dralelin.zn.Event.MessageEvent;
import com.dralelin.zn.Event.PostMessageEvent;
import com.dralelin.zn.Event.PullMessageEvent;

public interface IFamilyMessagePresenter {

    void setMessageList(MessageEvent event);

    void postMessage(PostMessageEvent event);

    void onClick(View v);
    
    void getMessageList(PullMessageEvent pEvent);
    
    void pushMessage(IMJPEvent event);
}

/*
 * Presenter contract for the SOS screen: click handling, text-change callbacks, a fetch request
 * and a change request, and handlers for the two reply events that the activity relays.
 */
package com.dralelin.zn.Activity.UserSosActivity;

import android.text.Editable;
import android.view.View;

import com.dralelin.zn.Event.UserChangeTelSosEvent;
import com.dralelin.zn.Event.UserFetchTelSosEvent;

public interface IUserSosPresenter {
    void onClick(View v);
    void beforeTextChanged(CharSequence s, int start, int count,int after);
    void onTextChanged(CharSequence s, int start, int before,int count);
    void afterTextChanged(Editable s);
    void fetchTelSos();
    void changeTelSos();
    void fetchTelEvent(UserFetchTelSosEvent event);
    void onEventMainThread(UserChangeTelSosEvent event);
}

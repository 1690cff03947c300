/*
 * View contract the nickname presenter uses to reach the concrete activity and, through it, the
 * bound widgets.
 */
package com.dralelin.zn.Activity.UserNicknameActivity;

import android.view.View;

public interface INicknameActivityView {
    NicknameActivity getContext();
    void onClick(View v);
}

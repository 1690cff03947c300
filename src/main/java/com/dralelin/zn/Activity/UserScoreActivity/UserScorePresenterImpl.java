/*
 * Score-screen presenter that captures the activity from its view interface when constructed and
 * accepts view clicks.
 */
package com.dralelin.zn.Activity.UserScoreActivity;

import android.view.View;

public class UserScorePresenterImpl implements IUserScorePresenter {

    private UserScoreActivity mContext;

    public UserScorePresenterImpl(IUserScoreActivityView view) {

        this.mContext = view.getContext();
    }

    @Override
    public void onClick(View v) {

    }
}

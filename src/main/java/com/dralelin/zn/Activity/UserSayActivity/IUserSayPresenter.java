/*
 * Presenter contract for the feedback chat: it takes the activity's clicks plus the results of
 * posting a message and of pulling message history.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.view.View;

import com.dralelin.zn.Model.FeedbackPostModel;
import com.dralelin.zn.Model.FeedbackPullModel;

/**
 * 我要吐槽
 */
public interface IUserSayPresenter {

    void onClick(View v);

    void onEventMainThread(FeedbackPostModel event);

    void onEventMainThread(FeedbackPullModel event);
}

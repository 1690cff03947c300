/*
 * Presenter contract for the score screen, receiving click events from views.
 */
package com.dralelin.zn.Activity.UserScoreActivity;

import android.view.View;

public interface IUserScorePresenter {
    void onClick(View v);
}

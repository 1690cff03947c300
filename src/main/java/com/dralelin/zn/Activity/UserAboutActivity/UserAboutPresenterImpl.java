/*
 * At construction, formats the about_content resource with the app version name and loads it as
 * HTML into the activity's web view, so the web field must already be bound. Clicks do nothing.
 */
package com.dralelin.zn.Activity.UserAboutActivity;

import android.view.View;

import com.dralelin.zn.R;
import com.dralelin.zn.Utils.AppUtil;

/**
 * 关于页面: 把应用介绍和版本号载入about_web
 */
public class UserAboutPresenterImpl implements IUserAboutPresenter {
    private UserAboutActivity mContext;

    public UserAboutPresenterImpl(IUserAboutActivityView view) {
        mContext = view.getContext();
        String html = mContext.getString(R.string.about_content, AppUtil.getVersionName(mContext));
        mContext.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View view) {
    }
}

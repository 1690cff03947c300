/*
 * Shows a fixed about page made of a web view and a toolbar, with the title text set and the
 * settings icon hidden. A presenter is created when the screen starts, and the static launch
 * method is how other screens open it.
 */
package com.dralelin.zn.Activity.UserAboutActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class UserAboutActivity extends BaseActivityStart implements IUserAboutActivityView {
    private IUserAboutPresenter mPresenter;
    @InjectView(R.id.about_web) public WebView web;
    @InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;
    @InjectView(R.id.toolbar_title) public TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound toolbar fields are used just below, so they must already be set when this call
        // returns.
        super.onCreate(savedInstanceState);
        mPresenter = new UserAboutPresenterImpl(this);
        toolbar_title.setText("关于");
        // GONE also removes the icon from the layout, not only from view.
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.about_layout;
    }

    @Override
    public UserAboutActivity getContext() {
        return this;
    }

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, UserAboutActivity.class);
        mContext.startActivity(mIntent);
    }
}

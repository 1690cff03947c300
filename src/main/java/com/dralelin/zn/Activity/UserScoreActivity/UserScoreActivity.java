/*
 * Rating screen. onCreate builds its presenter, titles the toolbar and hides the settings icon.
 * launch starts it with no extras.
 */
package com.dralelin.zn.Activity.UserScoreActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

/**
 * 给我们评分
 */
public class UserScoreActivity extends BaseActivityStart implements IUserScoreActivityView {
    @InjectView(R.id.toolbar_title) public TextView toolbar_title;
    @InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;

    private IUserScorePresenter mPresenter;

    /**
     * Bound to the toolbar's back icon; it has the same effect as the system back key.
     */
    @OnClick(R.id.toolbar_back)
    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new UserScorePresenterImpl(this);
        toolbar_title.setText("赞扬");
        // Hidden because this screen offers no toolbar action.
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.user_score_layout;
    }

    @Override
    public UserScoreActivity getContext() {
        return this;
    }

    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, UserScoreActivity.class);
        mContext.startActivity(mIntent);
    }
}

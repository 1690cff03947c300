/*
 * Hosts the feedback chat screen, where the user sends comments and sees replies. It binds the
 * toolbar, the input and the pull-to-refresh list, hides the settings icon, and leaves all
 * behavior to UserSayPresenterImpl, relaying clicks and both feedback events to it. The activity
 * stays on the EventBus from onCreate until onDestroy, and launch starts it from any Context.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.FeedbackPostModel;
import com.dralelin.zn.Model.FeedbackPullModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 用户反馈聊天
 */
public class UserSayActivity extends BaseActivityStart implements IUserSayActivityView {

    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;

    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.sumbit_btn)
    public Button sumbit_btn;

    @InjectView(R.id.feedback_edit)
    public EditText feedback_edit;

    @InjectView(R.id.mListView)
    public PullToRefreshListView mListView;

    private IUserSayPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the presenter exists because the presenter's constructor
        // already requests the first page, and its FeedbackPullModel result needs a subscriber.
        EventBus.getDefault().register(this);
        // The presenter sets the adapter and the refresh listener on mListView in its constructor,
        // so the views must be bound by this line.
        mPresenter = new UserSayPresenterImpl(this);

        toolbar_title.setText("我要吐槽");
        toolbar_setting.setVisibility(View.GONE);
    }

    @OnClick({R.id.toolbar_back,R.id.sumbit_btn})
    public void onClick(View v){
        mPresenter.onClick(v);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.feed_back_layout;
    }

    @Override
    public UserSayActivity getContext() {
        return this;
    }

    /**事件*/
    public void onEventMainThread(FeedbackPostModel event){
        mPresenter.onEventMainThread(event);
    }

    /**
     * Pull results take this same path whether they answer the first load or a pull-down refresh.
     */
    public void onEventMainThread(FeedbackPullModel event){
        mPresenter.onEventMainThread(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void launch(Context mContext){
        Intent mIntent = new Intent(mContext,UserSayActivity.class);
        mContext.startActivity(mIntent);
    }

}

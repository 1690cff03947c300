/*
 * Message list screen. In onCreate it registers with EventBus, builds the presenter and posts a
 * PullMessageEvent, which comes back to its own onEventMainThread handler. All four handlers pass
 * their event straight to the presenter: pull request, server reply, post success and push
 * message. An application-wide flag is set true on create and false in finish, marking that this
 * screen is open.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.IMJPEvent;
import com.dralelin.zn.Event.MessageEvent;
import com.dralelin.zn.Event.PostMessageEvent;
import com.dralelin.zn.Event.PullMessageEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;

import de.greenrobot.event.EventBus;

/**
 * 留言列表界面
 */
public class FamilyMessageActivity extends BaseActivityStart implements IFamilyMessageView {

    @InjectView(R.id.family_message_list)
    public ListView mListView;
    @InjectView(R.id.content_edit)
    public EditText mContentEdit;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    private IFamilyMessagePresenter mPresenter;
    PullMessageEvent pullMessageEvent;
    
    @Override
    public int getLayoutResource() {
        return R.layout.family_message_detail_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before the post below, or the activity would miss its own
        // PullMessageEvent.
        EventBus.getDefault().register(this);
        // 不显示设置菜单按钮
        mSetting.setVisibility(View.GONE);
        // mSetting is used above right after super.onCreate, so the injected fields must already
        // be bound by then; the presenter also reads mListView in its constructor.
        mPresenter = new FamilyMessagePresenterImpl(this);
        /*
        *向服务器拉取提交留言获取留言的事件
        */
        pullMessageEvent = new PullMessageEvent();
        // The presenter must exist before this post, because the PullMessageEvent handler calls
        // it.
        EventBus.getDefault().post(pullMessageEvent);

        XiTeZnApplication.getInstance().setFamilyActivity(true);
    }
    /**
     * 点击事件
     */
    @OnClick(R.id.sumbit_btn)
    public void onClick(View v) {
        mPresenter.onClick(v);
    }

    /**
     * 
     * 向服务器拉取留言事件
     */
    public void onEventMainThread(PullMessageEvent pEvent) {
        mPresenter.getMessageList(pEvent);
    }
    /**
     * 接收到服务器发送的留言事件
     */
    public void onEventMainThread(MessageEvent event) {
        mPresenter.setMessageList(event);
    }

    /**
     * 向服务器提交留言成功事件
     */
    public void onEventMainThread(PostMessageEvent event) {
        mPresenter.postMessage(event);
    }
    /**
     * 接到极光推送事件
     */
	public void onEventMainThread(IMJPEvent event) { 
		mPresenter.pushMessage(event);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public FamilyMessageActivity getContext() {
        return this;
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
     */
    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, FamilyMessageActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is cleared in finish, not in onDestroy.
        XiTeZnApplication.getInstance().setFamilyActivity(false);
    }
}

/*
 * Hosts the nickname editing screen. It binds the toolbar and edit field, labels the toolbar, and
 * passes clicks and nickname-update events straight to NicknameActivityPresenterImpl. The activity
 * is on the EventBus from onCreate until onDestroy, so UpdateNickModel results reach it on the
 * main thread only while it exists.
 */
package com.dralelin.zn.Activity.UserNicknameActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.UpdateNickModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 修改昵称
 */
public class NicknameActivity extends BaseActivityStart implements INicknameActivityView{

    @InjectView(R.id.toolbar_back)
    public TextView toolbar_back;
    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.nickname_edit)
    public EditText nickname_edit;
    @InjectView(R.id.nickname_clear)
    public ImageView nickname_clear;

    private INicknameActivityPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.user_nickname_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The presenter reads nickname_edit in its constructor to prefill the stored nickname, so
        // the view fields must already be bound by this line.
        mPresenter = new NicknameActivityPresenterImpl(this);

        toolbar_back.setText("取消");toolbar_save.setText("保存");
        toolbar_title.setText("昵称");
    }

    @Override
    @OnClick({R.id.toolbar_back,R.id.toolbar_save,R.id.nickname_clear})
    public void onClick(View v) {
        mPresenter.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**事件*/
    public void onEventMainThread(UpdateNickModel event){
        // EventBus calls this on the main thread for every UpdateNickModel posted while the
        // activity is registered. The presenter then decides whether to close the screen or show
        // an error.
        mPresenter.onEventMainThread(event);
    }

    @Override
    public NicknameActivity getContext() {
        return this;
    }


}

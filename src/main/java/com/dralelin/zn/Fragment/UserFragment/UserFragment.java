package com.dralelin.zn.Fragment.UserFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Event.UnreadMessageEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.UpdateFaceModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 文件描述：个人中心
 */
public class UserFragment extends BaseFragment implements IUserFragmentView {

    @InjectView(R.id.user_face)
    public ImageView user_face;
    @InjectView(R.id.user_nickname)
    public TextView user_nickname;
    @InjectView(R.id.user_group_id)
    public TextView user_group_id;
    @InjectView(R.id.user_balance)
    public TextView user_balance;
    @InjectView(R.id.user_unread_num)
    public TextView user_unread_num;

    private IUserFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.user_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new UserFragmentPresenterImpl(this);
        mPresenter.getBalance();
        mPresenter.getUnreadMsg();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * 用户余额
     */
    public void getBalance() {
        mPresenter.getBalance();
    }

    public void onEventMainThread(UseBalanceEvent event) {
        mPresenter.setBalance(event);
    }

    public void onEventMainThread(UnreadMessageEvent event) {
        mPresenter.setUnreadMsg(event);
    }

    public void onEventMainThread(UpdateFaceModel model) {
        mPresenter.setFace(model);
    }

    @OnClick({R.id.user_face, R.id.row_nickname, R.id.row_family, R.id.row_message, R.id.row_service,
            R.id.row_balance, R.id.row_address, R.id.row_mall})
    public void onClick(View v) {
        mPresenter.onClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MainActivity getContext() {
        return (MainActivity) getActivity();
    }

    @Override
    public UserFragment getFragment() {
        return this;
    }
}

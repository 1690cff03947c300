package com.dralelin.zn.Fragment.UserFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.MallActivity.MallActivity;
import com.dralelin.zn.Activity.MessageActivity.MessageActivity;
import com.dralelin.zn.Activity.UserAddressActivity.ConsigneeAddressActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.UserBalanceActivity;
import com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.zn.Activity.UserNicknameActivity.NicknameActivity;
import com.dralelin.zn.Activity.UserServiceActivity.UserServiceActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.UnreadMessageEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.UpdateFaceModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.Utils.HttpUtil;
import com.dralelin.zn.Utils.ToastUtil;
import com.dralelin.zn.XiTeZnApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人中心的逻辑实现
 */
public class UserFragmentPresenterImpl implements IUserFragmentPresenter {
    private static final String TAG = UserFragmentPresenterImpl.class.getCanonicalName();
    private static final String TEST_GROUP_ID = "gd02000000a";
    private static final int REQUEST_FACE = 1;
    /**
     * Set by the message screens once something was read; the unread count is fetched again on the
     * next resume.
     */
    public static boolean isRead;

    private MainActivity mContext;
    private UserFragment mFragment;
    private XiTeController mController;
    private UseBalanceEvent mUseBalanceEvent;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.header_user1)
            .showImageForEmptyUri(R.drawable.header_user1)
            .showImageOnFail(R.drawable.header_user1)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public UserFragmentPresenterImpl(IUserFragmentView view) {
        mContext = view.getContext();
        mFragment = view.getFragment();
        mController = new XiTeController(mContext);
        XiTeZnApplication.getInstance().setUserFragmentPresenterImpl(this);
        showUserInfo();
    }

    @Override
    public void showUserInfo() {
        imageLoader.displayImage(UserInfo.getFace(), mFragment.user_face, options);
        mFragment.user_nickname.setText(UserInfo.getNickName());
        if (TEST_GROUP_ID.equals(UserInfo.getGroupId())) {
            mFragment.user_group_id.setText("测试账号");
        } else {
            mFragment.user_group_id.setText("家庭ID：" + UserInfo.getGroupId());
        }
    }

    @Override
    public void getBalance() {
        mController.getUserCenterBalance("" + UserInfo.getGid());
    }

    @Override
    public void setBalance(UseBalanceEvent event) {
        if ("1000".equals(event.getErrorCode())) {
            mUseBalanceEvent = event;
            mFragment.user_balance.setText(event.getTotalMoney() + "元");
        }
    }

    @Override
    public void getUnreadMsg() {
        mController.getUserCenterUnreadMsg("" + UserInfo.getGid());
    }

    @Override
    public void setUnreadMsg(UnreadMessageEvent event) {
        String count = event.getUnreadCount();
        if ("1000".equals(event.getErrorCode()) && count != null && !"".equals(count) && !"0".equals(count)) {
            mFragment.user_unread_num.setText(count);
            mFragment.user_unread_num.setVisibility(View.VISIBLE);
        } else {
            mFragment.user_unread_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFace(UpdateFaceModel model) {
        if ("0".equals(model.getErrorCode())) {
            ToastUtil.modifyHeadSuccess();
            showUserInfo();
        } else {
            ToastUtil.serverBusyToast();
        }
    }

    @Override
    public void onResume() {
        showUserInfo();
        if (isRead) {
            isRead = false;
            getUnreadMsg();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_face://头像
                if (TEST_GROUP_ID.equals(UserInfo.getGroupId())) {
                    ToastUtil.testUserHeadToast();
                } else {
                    MobileClick.imageHead(mContext);
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    mFragment.startActivityForResult(intent, REQUEST_FACE);
                }
                break;
            case R.id.row_nickname://昵称
                if (TEST_GROUP_ID.equals(UserInfo.getGroupId())) {
                    ToastUtil.testUserNickToast();
                } else {
                    MobileClick.nickName(mContext);
                    mContext.startActivity(new Intent(mContext, NicknameActivity.class));
                }
                break;
            case R.id.row_family://家庭成员
                mContext.startActivity(new Intent(mContext, UserFamilyActivity.class));
                break;
            case R.id.row_message://我的消息
                MobileClick.myMessageUI(mContext);
                MessageActivity.launch(mContext, UserInfo.getCurIndex());
                break;
            case R.id.row_service://我的服务
                mContext.startActivity(new Intent(mContext, UserServiceActivity.class));
                break;
            case R.id.row_balance://我的账户
                MobileClick.balance(mContext);
                UserBalanceActivity.launch(mContext, mUseBalanceEvent);
                break;
            case R.id.row_address://收货地址
                mContext.startActivity(new Intent(mContext, ConsigneeAddressActivity.class));
                break;
            case R.id.row_mall://商城
                MobileClick.shopBtn(mContext);
                MallActivity.launch(mContext, HttpUtil.appendRequesturl(mContext, R.string.mall_index), "商城");
                break;
        }
    }

    /**
     * The picked picture is copied to a file and uploaded; the reply comes back as UpdateFaceModel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FACE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = new File(mContext.getCacheDir(), "face.jpg");
        try {
            InputStream in = mContext.getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            Log.e(TAG, "read picked picture", e);
            return;
        }
        mController.updateFace(file);
    }
}

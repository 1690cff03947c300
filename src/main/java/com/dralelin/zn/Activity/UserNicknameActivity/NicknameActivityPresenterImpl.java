/*
 * Drives the nickname screen. On construction it fills the edit field with the stored nickname. On
 * save it validates the text and checks connectivity before asking XiTeController to update the
 * nickname. The UpdateNickModel result comes back later through the activity's event handler,
 * where the presenter either finishes the activity or shows an error toast, so a save click and
 * its outcome are two separate calls.
 */
package com.dralelin.zn.Activity.UserNicknameActivity;

import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.UpdateNickModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.ToastUtil;

public class NicknameActivityPresenterImpl implements INicknameActivityPresenter {
    private static final String TAG = NicknameActivityPresenterImpl.class.getCanonicalName();
    private NicknameActivity mContext;
    private FragmentManager fm;
    private XiTeController mController;

    private String newNickName;

    public NicknameActivityPresenterImpl(INicknameActivityView view) {
        mContext = view.getContext();
        fm = mContext.getSupportFragmentManager();
        mController = new XiTeController(mContext);

        initNickName();
    }

    /**
     * 初始化用户昵称
     */
    private void initNickName() {
        String nickName = UserInfo.getNickName();
        // A null or empty stored nickname leaves the field blank and shows a hint instead of text.
        if (nickName == null || "".equals(nickName)) {
            mContext.nickname_edit.setHint("昵称");
        } else {
            mContext.nickname_edit.setText(nickName);

            Editable nickEdit = mContext.nickname_edit.getText();
            // Moves the cursor to the end of the prefilled text, e.g. to position 4 for a
            // four-character name, so typing continues after it.
            mContext.nickname_edit.setSelection(nickEdit.length());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://返回
                mContext.onBackPressed();
                break;
            case R.id.toolbar_save://保存
                newNickName = mContext.nickname_edit.getText().toString();
                // Only an empty field is rejected here; text made of spaces alone still passes
                // this check.
                if (newNickName.length() < 1) {
                    ToastUtil.nickNullToast();
                } else {//判断是否联网,,保存昵称
                    if (HttpUtils.isNetworkConnected(mContext) == false) {
                        ToastUtil.checkNetworkToast();
                    } else {
                        mController.updateNick(newNickName);
                    }

                }
                break;
            case R.id.nickname_clear://清空输入框
                mContext.nickname_edit.setText("");
                break;

            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(UpdateNickModel event) {
        String code = event.getErrorCode(); //0 修改成功
        // Any code other than "0", including null, counts as failure, and the network check then
        // picks which toast explains it.
        if ("0".equals(code)) {
            Log.e(TAG, "修改成功.");
            ToastUtil.modifyNickSuccess();
            mContext.finish();
        } else {
            if (HttpUtils.isNetworkConnected(mContext) == false) {
                ToastUtil.checkNetworkToast();
            } else {
                ToastUtil.serverBusyToast();
            }
        }

    }
}

/*
 * Holds the SOS screen's logic: it handles toolbar and clear-icon clicks, validates the five
 * numbers before sending a change request through XiTeController, and turns the fetch and change
 * reply events into field text and a coloured status line. It reads and writes the activity's
 * public view fields directly and keys both requests on the current user's id from UserInfo.
 * fetchTelSos and changeTelSos only send requests; the activity later passes the reply events to
 * fetchTelEvent and onEventMainThread.
 */
package com.dralelin.zn.Activity.UserSosActivity;

import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.UserChangeTelSosEvent;
import com.dralelin.zn.Event.UserFetchTelSosEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.Utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserSosPresenterImpl implements IUserSosPresenter {
    private static final String TAG = UserSosPresenterImpl.class.getCanonicalName();
    private UserSosActivity mContext;
    private XiTeController mController;
    /**
     * Unwraps the view to the concrete activity, because every method here touches its fields.
     */
    public  UserSosPresenterImpl(IUserSosActivityView view){
        this.mContext = view.getContext();
        mController = new XiTeController(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                mContext.onBackPressed();
                break;
            case R.id.toolbar_save:
                Log.e(TAG,"save");
                dealSaveButton();
                break;
            // Emptying the text also fires this field's CustomTextWatcher, which hides the icon as
            // well.
            case R.id.sos_num0_clear:
                Log.e(TAG,"sos_num0_clear");
                mContext.sos_num0.setText("");
                mContext.sos_num0_clear.setVisibility(View.GONE);
                break;
            case R.id.sos_num1_clear:
                Log.e(TAG,"sos_num1_clear");
                mContext.sos_num1.setText("");
                mContext.sos_num1_clear.setVisibility(View.GONE);
                break;
            case R.id.sos_num2_clear:
                mContext.sos_num2.setText("");
                mContext.sos_num2_clear.setVisibility(View.GONE);
                break;
            case R.id.sos_num3_clear:
                mContext.sos_num3.setText("");
                mContext.sos_num3_clear.setVisibility(View.GONE);
                break;
            case R.id.sos_num4_clear:
                mContext.sos_num4.setText("");
                mContext.sos_num4_clear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs its checks in order and stops at the first failure, so at most one toast shows. The
     * first number is required and must be a mobile number; the other four may be empty but must
     * match if filled. A fixed group id and a missing network connection then block the save.
     * Values are trimmed first, so " 13812345678 " passes.
     */
    private void dealSaveButton(){
        String sos_num0 = mContext.sos_num0.getText().toString().trim();
        String sos_num1 = mContext.sos_num1.getText().toString().trim();
        String sos_num2 = mContext.sos_num2.getText().toString().trim();
        String sos_num3 = mContext.sos_num3.getText().toString().trim();
        String sos_num4 = mContext.sos_num4.getText().toString().trim();
        if(isEmptyString(sos_num0)){
            ToastUtil.sosNumberToast();
            return;
        }else if(!isMobile(sos_num0)){
            ToastUtil.mobilePatternToast();
            return;
        }
        if(!isEmptyString(sos_num1)){
            if(!isMobile(sos_num1)){
                ToastUtil.mobilePatternToast();
                return;
            }
        }
        if(!isEmptyString(sos_num2)){
            if(!isMobile(sos_num2)){
                ToastUtil.mobilePatternToast();
                return;
            }
        }
        if(!isEmptyString(sos_num3)){
            if(!isMobile(sos_num3)){
                ToastUtil.mobilePatternToast();
                return;
            }
        }
        if(!isEmptyString(sos_num4)){
            if(!isMobile(sos_num4)){
                ToastUtil.mobilePatternToast();
                return;
            }
        }
        if("gd02000000a".equals(UserInfo.getGroupId())){
            ToastUtil.testUserSosToast();
            return;
        }
        if(!HttpUtils.isNetworkConnected(mContext)){
            // This path sets only the text and leaves the hint's previous colour.
            mContext.sos_hint.setText("SOS号码设置失败,请重试.");
            return;
        }
        changeTelSos();
        MobileClick.sosNumberWrite(mContext);
    }

    /**
     * Eleven digits: a 1, then one of 3, 4, 5 or 8, then nine more digits. "13812345678" matches,
     * while "17012345678" and the ten-digit "1381234567" do not.
     */
    public static boolean isMobile(String mobile){
        String regex= "^[1][3458][0-9]{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher match = pattern.matcher(mobile);
        return match.matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void fetchTelSos() {
        mController.fetchTelSOS(UserInfo.getCurUser().getId());
    }

    @Override
    public void changeTelSos() {
        // The fields map off by one: sos_num0 to sos_num3 are sent as the first four SOS numbers
        // and sos_num4 as the listen number; fetchTelEvent fills them back in the same order.
        String num1  = mContext.sos_num0.getText().toString().trim();
        String num2  = mContext.sos_num1.getText().toString().trim();
        String num3  = mContext.sos_num2.getText().toString().trim();
        String num4  = mContext.sos_num3.getText().toString().trim();
        String listenNum1 = mContext.sos_num4.getText().toString().trim();
        mController.changeTelSOS(UserInfo.getCurUser().getId(),num1,num2,num3,num4,listenNum1);
    }

    @Override
    public void fetchTelEvent(UserFetchTelSosEvent event) {
        Log.e(TAG,"fetchTelEvent");

        String errorCode = event.getErrorCode();
        if("1000".equals(errorCode)){
            // The state is parsed from its string form, so a value that is not an integer throws
            // NumberFormatException here.
            int state = Integer.parseInt(event.getState() + "");
            boolean isEmpty = false;
            // The record counts as empty only when all five numbers are null or zero-length.
            if(isEmptyString(event.getSosNum1())
                    && isEmptyString(event.getSosNum2())
                    && isEmptyString(event.getSosNum3())
                    && isEmptyString(event.getSosNum4())
                    && isEmptyString(event.getListenNum1())){
                isEmpty = true;
            }
            // A state other than -1, 0 or 1 leaves the hint unchanged but still fills the fields;
            // each setText also runs that field's watcher, so the clear icons follow the loaded
            // values.
            if(!isEmpty){
                if(state == -1){
                    mContext.sos_hint.setText("SOS号码设置失败,请重试");
                    mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.red));
                }else if(state == 0){

                    mContext.sos_hint.setText("设置绑定中...");
                    mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.yellow));
                }else if(state == 1){
                    mContext.sos_hint.setText("当前SOS号码如下");
                    mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                mContext.sos_num0.setText(event.getSosNum1());
                mContext.sos_num1.setText(event.getSosNum2());
                mContext.sos_num2.setText(event.getSosNum3());
                mContext.sos_num3.setText(event.getSosNum4());
                mContext.sos_num4.setText(event.getListenNum1());
            }else{
                mContext.sos_hint.setText("尚未设置SOS号码");
                mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.red));
                mContext.sos_num0.setText("");
                mContext.sos_num1.setText("");
                mContext.sos_num2.setText("");
                mContext.sos_num3.setText("");
                mContext.sos_num4.setText("");
            }
        }else{
            // Any error code other than "1000" leaves the fields as they were and only shows a
            // toast.
            ToastUtil.noBindingWatch();
        }
    }

    /**
     * Only null or zero-length counts as empty; a string of spaces counts as filled.
     */
    private boolean isEmptyString(String str){
        if(str == null || str.length() <= 0){
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(UserChangeTelSosEvent event) {
        // A failed request returns here before the error code is read.
        if(!event.isSuccess()){
            ToastUtil.serverBusyToast();
            return;
        }
        String errorCode = event.getErrorCode();
        if("1000".equals(errorCode)){
            // Code "1000" sets the same yellow pending hint that a fetch reply with state 0 sets.
            mContext.sos_hint.setText("设置绑定中...");
            mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else{
            mContext.sos_hint.setText("SOS号码设置失败,请重试");
            mContext.sos_hint.setTextColor(mContext.getResources().getColor(R.color.red));
            // "1015" adds a toast on top of the red failure hint.
            if("1015".equals(errorCode)){
                ToastUtil.noBindingWatch();
            }
        }
    }
}

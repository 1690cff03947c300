/*
 * Keeps each SOS number field's clear icon in step with its text: one watcher is attached per
 * EditText, and after every edit it picks the branch for the field it watches by view id, then
 * shows that field's clear icon when the text is non-empty and hides it otherwise. It writes
 * straight into the public ImageView fields of the activity it was given, so those fields must
 * already be bound before any text change fires.
 */
package com.dralelin.zn.Activity.UserSosActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.activeandroid.util.Log;
import com.dralelin.zn.R;

public class CustomTextWatcher  implements TextWatcher{
    private static final String TAG = CustomTextWatcher.class.getCanonicalName();
    /**
     * Activity whose sos_numN_clear fields this watcher toggles; it is held for as long as the
     * watcher lives.
     */
    private UserSosActivity mContext;
    /**
     * The field this watcher was attached to; its id selects the switch branch.
     */
    private EditText mEditText;
    private int selectionStart;
    private int selectionEnd;
    public CustomTextWatcher(UserSosActivity mContext,EditText editText){
        this.mContext = mContext;
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        //onTextChanged之前触发，s：变化之前的全部数据，start:起始位置，
        // count: 发生变化的数据个数，after: 增加了多少个
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        //改变，删除，添加都会触发多个，s：变化之后的全部数据，start:起始位置，
        // before：改变之前数字的个数，count: 改变之后的个数
    }

    @Override
    public void afterTextChanged(Editable s) {
        //s:变化之后的内容
        int length = s.toString().length();
        Log.e(TAG,"length:------------>"+length);
        // Ids other than the five SOS fields fall through to default and change nothing.
        switch (mEditText.getId()){
            case R.id.sos_num0:
                if(length > 0){
                    mContext.sos_num0_clear.setVisibility(View.VISIBLE);
                }else{
                    mContext.sos_num0_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num1:

                if(length > 0){
                    mContext.sos_num1_clear.setVisibility(View.VISIBLE);
                }else{
                    mContext.sos_num1_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num2:
                if(length > 0){
                    mContext.sos_num2_clear.setVisibility(View.VISIBLE);
                }else{
                    mContext.sos_num2_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num3:
                if(length > 0){
                    mContext.sos_num3_clear.setVisibility(View.VISIBLE);
                }else{
                    mContext.sos_num3_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num4:
                if(length > 0){
                    mContext.sos_num4_clear.setVisibility(View.VISIBLE);
                }else{
                    mContext.sos_num4_clear.setVisibility(View.GONE);
                }
                break;
                default:
                    break;
        }

    }
}

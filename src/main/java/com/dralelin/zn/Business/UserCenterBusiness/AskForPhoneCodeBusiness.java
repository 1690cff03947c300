/*
 * Sends the SMS code request asynchronously and reports through the default EventBus with an
 * AskForPhoneCodeModel in both outcomes it handles. A network failure yields a model with
 * isSuccess set to false, and a reply yields whatever parseJson builds from the body.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.AskForPhoneCodeModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 申请转账前获取短信验证码, 回复以AskForPhoneCodeModel发出.
 */
public class AskForPhoneCodeBusiness extends Command {
    private static final String TAG = AskForPhoneCodeBusiness.class.getCanonicalName();

    public AskForPhoneCodeBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.askForPhoneCode);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // A bare model flagged unsuccessful is posted so a waiting screen is told of the
                // failure instead of getting no event.
                AskForPhoneCodeModel model = new AskForPhoneCodeModel();
                model.setIsSuccess(false);
                EventBus.getDefault().post(model);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                // If the body is not valid JSON, parseJson throws and no model is posted, unlike
                // the network-failure path.
                try {
                    EventBus.getDefault().post(AskForPhoneCodeModel.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

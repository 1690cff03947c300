/*
 * Command that calls HttpUtil.setHeader() and then posts requestParams to the put_registration
 * address. The reply is only printed and failures are ignored, so no event reaches the rest of the
 * app.
 */
package com.dralelin.zn.Business.MainBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import org.apache.http.Header;

/**
 * 向服务器登记极光推送的注册ID，服务器凭AUTH头认出家庭
 */
public class RegistrationBusiness extends Command {

    public RegistrationBusiness(RequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.put_registration);
        // Called before HttpUtils.post so the header is in place when this request is built.
        HttpUtil.setHeader();
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("===xy==registration=" + responseString);
            }
        });
    }
}

/*
 * Command that posts requestParams to the check_remind address. The reply is only printed, no
 * event is sent and failures are ignored, so callers learn nothing of the outcome.
 */
package com.dralelin.zn.Business.CheckBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import org.apache.http.Header;

/**
 * 检测提醒或任务提醒标为已查看，回复无人使用
 */
public class CheckBusiness extends Command {

    public CheckBusiness(RequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void excute(Context mContext) {
        // The address is built from the check_remind string resource.
        String url = HttpUtil.appendRequesturl(mContext, R.string.check_remind);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("===xy==check remind=" + responseString);
            }
        });
    }
}

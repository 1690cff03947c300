/*
 * Posts the command's request parameters to the unread-count endpoint and, on success, publishes
 * the NoReadEvent parsed from the reply body on the default EventBus. The request is asynchronous,
 * so excute returns before any event arrives.
 */
package com.dralelin.zn.Business.RemindBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.NoReadEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 获取未读的就医指导和月报条数
 */
public class NoReadBusiness extends Command {
    public NoReadBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.get_noRead);
        // A failed request posts nothing, so subscribers waiting for a NoReadEvent get no event at
        // all; the same happens when buildJson throws JSONException.
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    EventBus.getDefault().post(NoReadEvent.buildJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

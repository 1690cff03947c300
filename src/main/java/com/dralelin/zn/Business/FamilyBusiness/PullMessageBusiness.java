/*
 * Requests pending messages from the server and hands the raw reply to the rest of the app through
 * EventBus. excute builds the endpoint URL from a string resource, calls HttpUtil.setHeader, then
 * posts the inherited requestParams asynchronously. On success the response text is wrapped in a
 * MessageEvent together with the calling Context, and a failed request posts no event.
 */
package com.dralelin.zn.Business.FamilyBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.MessageEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

public class PullMessageBusiness extends Command {

    public PullMessageBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.pull_message_request);
        HttpUtil.setHeader();
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The query-string form is built only for the log line below, because the request
                // itself goes out as a POST.
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("=====do get="+getUrl);

                System.out.println("hrq---pull" + responseString);

                EventBus.getDefault().post(new MessageEvent(mContext, responseString));
            }
        });
    }
}

/*
 * Retrieves the system notice list and publishes the result of SystemMsgModel.buildJson on
 * EventBus. excute posts the inherited requestParams asynchronously. Both callbacks print the
 * response text and the GET-form URL, but only onSuccess parses and posts, so a failed request or
 * a JSONException leaves subscribers without an event.
 */
package com.dralelin.zn.Business.SystemNoticeBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.SystemMsgModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class SystemNoticeBusiness extends Command{
    public SystemNoticeBusiness(RequestParams rp){
        super(rp);
    }
    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.get_system_list);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                System.out.println("====xy=system notice="+responseString);
                // On failure responseString can be null, which concatenation prints as "null"; the
                // URL shows which parameters were sent.
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("====xy=system notice="+responseString);
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                try {
                    // The posted object is whatever buildJson returns, and its type decides which
                    // subscribers receive it.
                    EventBus.getDefault().post(SystemMsgModel.buildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

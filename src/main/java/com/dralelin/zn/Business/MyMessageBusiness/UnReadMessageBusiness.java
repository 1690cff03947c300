/*
 * Asks the server for unread-message data and publishes the parsed result on EventBus. After an
 * asynchronous POST of the inherited requestParams, onSuccess hands the body to
 * MyMessageUnReadModel.buildJson and posts whatever object it returns, so subscribers must listen
 * for that type. A failed request and a body that throws JSONException are only logged, and
 * neither one posts an event.
 */
package com.dralelin.zn.Business.MyMessageBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.MyMessageUnReadModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class UnReadMessageBusiness extends Command{
    public UnReadMessageBusiness(RequestParams rp){
        super(rp);
    }
    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.get_unRead_msg);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                System.out.println("===xy=unRead MSg="+responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("===xy=unRead MSg="+responseString);
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                try {
                    // If buildJson throws, post is never reached, so nothing is delivered for this
                    // reply.
                    EventBus.getDefault().post(MyMessageUnReadModel.buildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

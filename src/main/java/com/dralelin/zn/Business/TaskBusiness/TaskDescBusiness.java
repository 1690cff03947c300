/*
 * Loads the description of a date task and publishes the parsed TaskDescModel result on EventBus.
 * excute posts the inherited requestParams asynchronously to the URL from
 * R.string.cashback_dateTask_desc. onSuccess prints the GET-form URL and the body, then posts the
 * value returned by buildJson. A failed request produces no event, and a JSONException is only
 * printed.
 */
package com.dralelin.zn.Business.TaskBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.TaskDescModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class TaskDescBusiness extends Command{
    public TaskDescBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(final Context mContext) {
        final String url= HttpUtil.appendRequesturl(mContext,R.string.cashback_dateTask_desc);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                System.out.println("=======xy  Desc"+ responseString);
                try {

                    // buildJson is an instance method here, so a new TaskDescModel is created for
                    // each reply before parsing.
                    EventBus.getDefault().post(new TaskDescModel().buildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches task calendar data and publishes what TaskCalendarModel.buildJson returns on EventBus.
 * It follows the same steps as the other request commands: an asynchronous POST of the inherited
 * requestParams, debug prints of the GET-form URL and the body, then parse and post. Failed
 * requests are ignored, and a JSONException is printed without posting any event.
 */
package com.dralelin.zn.Business.TaskBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.TaskCalendarModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class TaskCalendarBusiness extends Command{
    public TaskCalendarBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(final Context mContext) {
        final String url= HttpUtil.appendRequesturl(mContext,R.string.task_calendar_request);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                System.out.println("=======xy  cal"+ responseString);

                try {
                    // A parse error skips post entirely, so a subscriber waiting for calendar data
                    // gets nothing for this call.
                    EventBus.getDefault().post(TaskCalendarModel.buildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

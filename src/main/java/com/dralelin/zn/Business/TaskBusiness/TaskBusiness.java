/*
 * Requests the date task data and publishes the parsed DateTaskModel result on EventBus. excute
 * posts the inherited requestParams to the URL built from R.string.cashback_dateTask_request.
 * onSuccess logs the body to standard output and to the Android error log, then posts what
 * dateTaskBuildJson returns. A failed request posts nothing, and a JSONException is only printed.
 */
package com.dralelin.zn.Business.TaskBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class TaskBusiness extends Command{
    public TaskBusiness(RequestParams rp) {
        super(rp);
    }

    /**
     * The canonical class name serves as the Log tag.
     */
    private static final String TAG = TaskBusiness.class.getCanonicalName();
    @Override
    public void excute(final Context mContext) {
        final String url= HttpUtil.appendRequesturl(mContext,R.string.cashback_dateTask_request);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                System.out.println("=======xy  task"+ responseString);
                // Appending "" turns a null body into the text "null", so Log.e always receives a
                // non-null message.
                Log.e(TAG, responseString + "");
                try {
                    EventBus.getDefault().post(DateTaskModel.dateTaskBuildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches the month report list and publishes it as a MonthReportEvent on EventBus. excute posts
 * the inherited requestParams to the month report URL, and the successful reply is parsed inside
 * the event constructor. Both a failed request and a reply that fails to parse end in the same
 * no-argument MonthReportEvent, so a subscriber hears back in either case.
 */
package com.dralelin.zn.Business.MonthBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.MonthReportEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class MonthBusiness extends Command{
    public MonthBusiness(RequestParams rp){
        super(rp);
    }
    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.search_month_report);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            // Failures post a failed event.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                EventBus.getDefault().post(new MonthReportEvent());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Used only for logging: the GET-style URL shows the parameters this POST request
                // carried.
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                System.out.println("==xy=month list"+ responseString);
                // The MonthReportEvent constructor can throw JSONException. When it does, the stack
                // trace is printed and a failed event is posted.
                try {
                  EventBus.getDefault().post(new MonthReportEvent(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                    // Calling onFailure directly reuses its single post and passes the
                    // JSONException as the throwable; the library does not invoke onFailure in
                    // this case.
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

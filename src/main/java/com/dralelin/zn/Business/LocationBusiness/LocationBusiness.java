/*
 * Command that posts requestParams to the get_location address and publishes the raw reply as a
 * LocationEvent. On success it also prints the request as a GET-style URL with the parameters in
 * its query string, for logging only. Failures publish nothing.
 */
package com.dralelin.zn.Business.LocationBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.LocationEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

public class LocationBusiness extends Command {
    public LocationBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(final Context mContext) {
        // Final so the success callback can rebuild the logged URL from it.
        final String url = HttpUtil.appendRequesturl(mContext, R.string.get_location);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Built only for the log line; the request itself went out as a POST.
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true, url, requestParams);
                System.out.println("===xy==do get=" + getUrl);
                EventBus.getDefault().post(new LocationEvent(responseString));
            }
        });
    }
}

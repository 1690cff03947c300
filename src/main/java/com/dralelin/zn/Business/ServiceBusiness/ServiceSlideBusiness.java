/*
 * Builds the slide URL from a string resource and posts the request parameters held by Command
 * asynchronously. The reply body goes to ServiceSlideModel.buildJson, and subscribers learn of the
 * result only through the EventBus post.
 */
package com.dralelin.zn.Business.ServiceBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.ServiceSlideModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * Fetches the slides shown above the service grid and posts the ServiceSlideModel parsed from them.
 */
public class ServiceSlideBusiness extends Command {
    public ServiceSlideBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.get_service_slide);
        // Neither the failure callback nor a JSONException from buildJson posts anything, so a
        // subscriber cannot tell a failed fetch from one still in flight.
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The raw reply is printed to standard output before parsing, so it is visible
                // even when parsing fails.
                System.out.println("====xy=service slide=" + responseString);
                try {
                    EventBus.getDefault().post(ServiceSlideModel.buildJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads the VIP service data and publishes it on EventBus as the object that
 * ServiceModel.buildJson returns. The request is an asynchronous POST of the inherited
 * requestParams to the URL built from R.string.get_vip_service. Only a success reply that parses
 * produces an event; a failed request is ignored, and a JSONException is only printed.
 */
package com.dralelin.zn.Business.ServiceBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.ServiceModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class ServiceBusiness extends Command{
    public ServiceBusiness(RequestParams rp){
        super(rp);
    }
    @Override
    public void excute(final Context mContext) {
        final String url = HttpUtil.appendRequesturl(mContext, R.string.get_vip_service);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("====xy=system service="+responseString);
                // Rebuilds the URL with the parameters as a query string, computed only for the
                // debug print.
                String getUrl = AsyncHttpClient.getUrlWithQueryString(true,url,requestParams);
                System.out.println("===xy==do get="+getUrl);
                try {
                    EventBus.getDefault().post(ServiceModel.buildJson(responseString));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Sends the login request and reports the outcome as a LoginEvent on EventBus. excute sets three
 * identifying headers on the HTTP client, then posts the inherited requestParams to the login URL.
 * Both callbacks post an event, and a successful reply is also saved to login.bat when the event
 * reports success.
 */
package com.dralelin.zn.Business.MainBusiness;

import android.content.Context;
import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.FileUtils;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.AppUtil;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

public class MainBusiness extends Command{
    public MainBusiness(RequestParams rp) {
        super(rp);
    }
    @Override
    public void excute(final Context mContext) {
        // The headers are set before post is called so they are in place when the request is
        // issued; CID comes from the device IMEI and VER from the app's version code.
        HttpUtils.getAsyncHttpClient().addHeader("AID","2");
        HttpUtils.getAsyncHttpClient().addHeader("CID", AppUtil.getIMEI(mContext));
        HttpUtils.getAsyncHttpClient().addHeader("VER",String.valueOf(AppUtil.getVersionCode(mContext)));
        final String url = HttpUtil.appendRequesturl(mContext, R.string.login_request);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // TextUtils.isEmpty treats null and "" alike, so an empty failure body is reported
                // as no network connection, while a non-empty body is parsed like a normal reply.
                if(!TextUtils.isEmpty(responseString)){
                    EventBus.getDefault().post(new LoginEvent(responseString));
                }else{
                    EventBus.getDefault().post(new LoginEvent(false,"无网络连接"));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.i("login responseString", responseString);
                System.out.println("=====xy=login="+ responseString);
                LoginEvent loginEvent = new LoginEvent(responseString);
                loginEvent.setUrl(url);
                // The event is posted whether or not login succeeded; only the save to login.bat
                // depends on isSuccess.
                if(loginEvent.isSuccess()){
                    FileUtils.saveObject(mContext, "login.bat",loginEvent);
                }
                EventBus.getDefault().post(loginEvent);
            }
        });

    }
}

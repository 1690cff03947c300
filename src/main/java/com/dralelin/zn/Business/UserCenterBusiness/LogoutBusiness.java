/*
 * Sends the logout request to the endpoint named by the logout string resource and reports the
 * result as a UserLogoutEvent on the default EventBus. excute only starts the asynchronous POST,
 * and the outcome arrives later through one of the two callbacks. Each callback posts one event. A
 * failed request yields an event with its success flag false, and a parsed body posts the event
 * parseJson returns. Stored user state in UserInfo is not touched here.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.UserLogoutEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class LogoutBusiness extends Command {
    private static final String TAG = LogoutBusiness.class.getCanonicalName();

    public LogoutBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.logout);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                UserLogoutEvent userLogoutEvent = new UserLogoutEvent();
                userLogoutEvent.setIsSuccess(false);
                EventBus.getDefault().post(userLogoutEvent);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // An unparseable body is printed and reported as an event marked unsuccessful.
                    UserLogoutEvent userLogoutEvent = UserLogoutEvent.parseJson(responseString);
                    EventBus.getDefault().post(userLogoutEvent);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

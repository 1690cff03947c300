/*
 * Sends a POST to the endpoint named by the changeTelSos string resource, using the parameters
 * given at construction, and reports the outcome as a UserChangeTelSosEvent on the default
 * EventBus. excute only starts the asynchronous request and returns at once. One of the two
 * handler callbacks later posts one event. A network or HTTP failure, or a body parseJson rejects,
 * yields an event whose success flag is false. A parsed body posts whatever event parseJson
 * builds.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.UserChangeTelSosEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class ChangeTelSOSBusiness extends Command {
    private static final String TAG = ChangeTelSOSBusiness.class.getCanonicalName();
    private Context context;

    public ChangeTelSOSBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        context = mContext;
        String url = HttpUtil.appendRequesturl(mContext,R.string.changeTelSos);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // A new event carries no server data; only its success flag is set here.
                UserChangeTelSosEvent userChangeTelSosEvent = new UserChangeTelSosEvent();
                userChangeTelSosEvent.setIsSuccess(false);
                EventBus.getDefault().post(userChangeTelSosEvent);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString );
                try {
                    // If the body is not valid JSON, the exception is printed and an event marked
                    // unsuccessful is posted.
                    UserChangeTelSosEvent userChangeTelSosEvent = UserChangeTelSosEvent.parseJson(responseString);
                    EventBus.getDefault().post(userChangeTelSosEvent);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

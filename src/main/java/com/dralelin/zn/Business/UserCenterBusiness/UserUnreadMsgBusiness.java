/*
 * Fetches the user center's unread message count and posts an UnreadMessageEvent wrapping the raw
 * reply body on the default EventBus. All parsing is left to that event.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.UnreadMessageEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 个人中心未读消息数
 */
public class UserUnreadMsgBusiness extends Command {
    private static final String TAG = UserUnreadMsgBusiness.class.getCanonicalName();

    public UserUnreadMsgBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.get_user_unread_msg);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure only logs the HTTP status code; no event is posted, so subscribers see
                // nothing for this request.
                Log.e(TAG, "onFailure:" + statusCode);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                // The UnreadMessageEvent constructor declares no checked JSONException, since none
                // is caught here; any parsing happens inside it.
                EventBus.getDefault().post(new UnreadMessageEvent(responseString));
            }
        });
    }
}

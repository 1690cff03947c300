/*
 * Fetches the account balance with the caller's parameters and posts a UseBalanceEvent built from
 * the raw reply body on the default EventBus. Parsing happens inside the UseBalanceEvent
 * constructor, not here.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 获取账户余额, 回复以UseBalanceEvent发出.
 */
public class UserBalanceBusiness extends Command {
    private static final String TAG = UserBalanceBusiness.class.getCanonicalName();

    public UserBalanceBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        // The endpoint comes from the getUserCenterBalance string resource, resolved against the
        // context by HttpUtil.appendRequesturl.
        String url = HttpUtil.appendRequesturl(mContext,R.string.getUserCenterBalance);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // 失败时不发出事件, 读取方只认成功的回复.
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // The constructor is what can throw JSONException; if it does, the trace is
                    // printed and no balance event is posted, the same as on a network failure.
                    EventBus.getDefault().post(new UseBalanceEvent(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

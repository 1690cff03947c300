/*
 * Submits a family password change, calling HttpUtil.setHeader before the post, and reports
 * through a ModifyPasswordEvent on the default EventBus. A network failure yields an event with an
 * empty error code and the check_net string resource as its message; a reply yields the code and
 * message parsed from the body.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.ModifyPasswordEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 修改家庭密码, 回复以ModifyPasswordEvent发出.
 */
public class ModifyGroupPassword extends Command {
    private static final String TAG = ModifyGroupPassword.class.getCanonicalName();

    public ModifyGroupPassword(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.modifyGroupPassword);
        HttpUtil.setHeader();
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // The context passed to excute is captured by this callback to load the check_net
                // text, so it is used after excute has returned.
                EventBus.getDefault().post(new ModifyPasswordEvent("", mContext.getString(R.string.check_net)));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // A JSONException posts no event.
                    EventBus.getDefault().post(ModifyPasswordEvent.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

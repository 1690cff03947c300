/*
 * Loads the user's service list with the caller's parameters and posts a UserServiceModel on the
 * default EventBus. On a network failure a new model is flagged unsuccessful before posting; on a
 * reply, UserServiceModel.parseJson builds the model from the body.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.UserServiceModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 我的服务
 */
public class UserServiceBusiness extends Command {
    private static final String TAG = UserServiceBusiness.class.getCanonicalName();

    public UserServiceBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.get_user_service);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // Posting an explicit failure model lets subscribers tell a failed request apart
                // by isSuccess rather than by the absence of an event.
                UserServiceModel model = new UserServiceModel();
                model.setIsSuccess(false);
                EventBus.getDefault().post(model);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // A reply that is not valid JSON makes parseJson throw, and then nothing is
                    // posted.
                    EventBus.getDefault().post(UserServiceModel.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

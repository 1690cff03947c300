/*
 * Pulls the feedback history with the caller's parameters, calling HttpUtil.setHeader first, and
 * posts a FeedbackPullModel on the default EventBus. Parsing of the reply is delegated to
 * FeedbackPullModel.parseJson, while the failure path builds its own model.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.FeedbackPullModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;
import com.dralelin.zn.Model.FeedbackDataModel;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 拉取反馈记录, 回复以FeedbackPullModel发出; 失败时发出空列表.
 */
public class FeedbackPullBusiness extends Command {
    private static final String TAG = FeedbackPullBusiness.class.getCanonicalName();

    public FeedbackPullBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.feedback_pull);
        HttpUtil.setHeader();
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // The model is built directly from literals instead of parsed, so its values do
                // not depend on anything the server sent.
                EventBus.getDefault().post(new FeedbackPullModel("", new ArrayList<FeedbackDataModel>(), "0"));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // Only a reply that parses produces an event; a JSONException here posts
                    // nothing, unlike the network-failure branch above.
                    EventBus.getDefault().post(FeedbackPullModel.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

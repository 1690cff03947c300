package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.FetchBackMoneyModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * Posts the request parameters to the fetch_back_money endpoint and publishes the result on the
 * default EventBus as a FetchBackMoneyModel. The post is asynchronous. When the response arrives,
 * a body that parses is published as the parsed model, while a transport failure or an unparseable
 * body is published as a default-constructed model. Subscribers therefore receive a model on every
 * outcome.
 */
public class FetchBackMoneyBusiness extends Command {

    private static final String TAG = FetchBackMoneyBusiness.class.getCanonicalName();

    public FetchBackMoneyBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(final Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.fetch_back_money);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // No success flag is set on this model, unlike the failure paths that set one, so
                // a failure shows only as whatever state the no-argument constructor leaves.
                EventBus.getDefault().post(new FetchBackMoneyModel());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // A JSONException here posts a freshly constructed model, as a failure does.
                    FetchBackMoneyModel fetchBackMoneyModel = FetchBackMoneyModel.parsonJson(responseString);
                    EventBus.getDefault().post(fetchBackMoneyModel);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

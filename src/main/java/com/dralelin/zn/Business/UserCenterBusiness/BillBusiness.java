/*
 * Requests one page of bill detail with the caller's parameters and posts a BillDetailModel on the
 * default EventBus. A failure posts a model built with the no-argument constructor, while a reply
 * is parsed by BillDetailModel.parseJson.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.BillDetailModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 按页获取账单明细, 回复以BillDetailModel发出.
 */
public class BillBusiness extends Command {
    private static final String TAG = BillBusiness.class.getCanonicalName();

    public BillBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.getBillDetail);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // A default-constructed model is posted so subscribers still get an answer after a
                // network error.
                EventBus.getDefault().post(new BillDetailModel());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The body is logged at error level before parsing; a JSONException from parseJson
                // leaves subscribers with no event.
                Log.e(TAG, responseString);
                try {
                    EventBus.getDefault().post(BillDetailModel.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

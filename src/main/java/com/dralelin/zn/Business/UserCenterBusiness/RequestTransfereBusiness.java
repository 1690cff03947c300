/*
 * Posts a transfer request to the requestTransfer endpoint with the parameters supplied at
 * construction, and publishes a RequestTransferModel on the default EventBus when the asynchronous
 * call completes.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Model.RequestTransferModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class RequestTransfereBusiness extends Command {

    private static final String TAG = RequestTransfereBusiness.class.getCanonicalName();

    public RequestTransfereBusiness(RequestParams params){
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.requestTransfer);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // On failure a fresh model is built with its success flag false, so subscribers
                // receive the same type whether the call worked or not.
                RequestTransferModel requestTransferModel = new RequestTransferModel();
                requestTransferModel.setIsSuccess(false);
                EventBus.getDefault().post(requestTransferModel);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The raw body is logged at error level before parsing, including bodies that then
                // fail to parse.
                Log.e(TAG, responseString);
                try {
                    // A parse error is reported as a failure is.
                    RequestTransferModel requestTransferModel = RequestTransferModel.parseJson(responseString);
                    // The parsed model is posted as it is; any success or error fields come from
                    // the response body, not from this class.
                    EventBus.getDefault().post(requestTransferModel);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

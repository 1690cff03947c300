/*
 * Sends the request parameters to the update_face endpoint and, when the server answers with error
 * code "0", caches the returned data as the current face in UserInfo. It then publishes an
 * UpdateFaceModel on the default EventBus. The header setup runs before the asynchronous POST
 * starts, and the cache is written before subscribers are notified.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Model.UpdateFaceModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class UpdateFaceBusiness extends Command {
    private static final String TAG = UpdateFaceBusiness.class.getCanonicalName();

    public UpdateFaceBusiness(RequestParams params) {
       super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.update_face);
        // Called before HttpUtils.post, so whatever it sets is in place for this request.
        HttpUtil.setHeader();
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                Log.e(TAG, "onFailure:"+statusCode);
                UpdateFaceModel updateFaceModel = new UpdateFaceModel();
                // Failure posts a default-constructed model with no flag set, and UserInfo is left
                // unchanged.
                EventBus.getDefault().post(updateFaceModel);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    UpdateFaceModel updateFaceModel = UpdateFaceModel.parseJson(responseString);
                    // The literal is compared first, so a null error code just skips the cache
                    // update. For example, "0" stores getData() as the face, while "1" or null
                    // keeps the old face and still posts the model.
                    if("0".equals(updateFaceModel.getErrorCode())){
                        UserInfo.setFace(updateFaceModel.getData());
                    }
                    EventBus.getDefault().post(updateFaceModel);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

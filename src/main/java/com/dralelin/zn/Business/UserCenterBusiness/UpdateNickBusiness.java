/*
 * Sends a nickname change to the update_nick endpoint and, only after the server reports error
 * code "0", stores the new nickname in UserInfo. It then publishes an UpdateNickModel on the
 * default EventBus. The header setup precedes the asynchronous POST.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Model.UpdateNickModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

public class UpdateNickBusiness extends Command {
    private static final String TAG = UpdateNickBusiness.class.getCanonicalName();
    /**
     * This is the value cached on success. The response body is not read for the new name, so the
     * cached name is whatever the caller passed here, even if the parameters carry another.
     */
    private String nickName;

    public UpdateNickBusiness(RequestParams params,String nick) {
       super(params);
       nickName = nick;
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.update_nick);
        HttpUtil.setHeader();
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                UpdateNickModel updateNickModel = new UpdateNickModel();
                // The failure model carries a false success flag, and the cached nickname stays
                // unchanged.
                updateNickModel.setIsSuccess(false);
                EventBus.getDefault().post(updateNickModel);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    UpdateNickModel updateNickModel = UpdateNickModel.parseJson(responseString);
                    // For example, error code "0" caches nickName, while any other code, or null,
                    // skips the cache and still posts the model.
                    if("0".equals(updateNickModel.getErrorCode())){
                        UserInfo.setNickName(nickName);
                    }
                    EventBus.getDefault().post(updateNickModel);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseString, e);
                }
            }
        });
    }
}

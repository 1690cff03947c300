/*
 * Asks the server whether a newer app version exists and answers with a CheckUpdateVersionEvent on
 * the default EventBus. On failure the event is created by hand with isSuccess false; on a reply,
 * parseJson derives isSuccess from the errorCode field.
 */
package com.dralelin.zn.Business.UserCenterBusiness;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.CheckUpdateVersionEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 检查新版本, 回复以CheckUpdateVersionEvent发出.
 */
public class CheckUpdateVersionBusiness extends Command {
    private static final String TAG = CheckUpdateVersionBusiness.class.getCanonicalName();

    public CheckUpdateVersionBusiness(RequestParams params) {
        super(params);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext,R.string.checkUpdateVersion);
        HttpUtils.post(mContext,url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                throwable.printStackTrace();
                // The no-argument event starts with isSuccess true, so it must be cleared here;
                // otherwise a network failure would read as a successful check with hasNew false.
                CheckUpdateVersionEvent event = new CheckUpdateVersionEvent();
                event.setIsSuccess(false);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, responseString);
                try {
                    // A body that is not JSON makes parseJson throw, and then no event is posted
                    // at all.
                    EventBus.getDefault().post(CheckUpdateVersionEvent.parseJson(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

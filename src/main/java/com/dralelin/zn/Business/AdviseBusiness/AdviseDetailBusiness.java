/*
 * Command that posts requestParams to the advise detail address and publishes the reply on
 * EventBus as an AdviseDetailEvent. A failed request publishes nothing, so subscribers get no
 * signal. The raw reply is printed to standard output.
 */
package com.dralelin.zn.Business.AdviseBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.AdviseDetailEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 获取就医指导详情
 */
public class AdviseDetailBusiness extends Command {

    public AdviseDetailBusiness(RequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public void excute(Context mContext) {
        // The full address is built from the get_advise_detail string resource.
        String url = HttpUtil.appendRequesturl(mContext, R.string.get_advise_detail);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("===xy==advise detail=" + responseString);
                try {
                    // The event constructor parses the reply and may throw JSONException; if it
                    // does, the trace is printed and no event is posted.
                    EventBus.getDefault().post(new AdviseDetailEvent(responseString));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

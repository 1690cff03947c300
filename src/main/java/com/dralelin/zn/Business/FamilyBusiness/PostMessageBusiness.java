/*
 * Command that posts a message with requestParams to the post_message_request address. It
 * publishes the reply as a PostMessageEvent built with the caller's context. Nothing is published
 * on failure.
 */
package com.dralelin.zn.Business.FamilyBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.PostMessageEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 提交留言，回复交给PostMessageEvent解析
 */
public class PostMessageBusiness extends Command {

    public PostMessageBusiness(RequestParams rp) {
        super(rp);
    }

    /**
     * mContext is final because the response callback passes it to the event.
     */
    @Override
    public void excute(final Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.post_message_request);
        // Called before the post so that the header state is in place for this request.
        HttpUtil.setHeader();
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                System.out.println("hrq---post" + responseString);
                EventBus.getDefault().post(new PostMessageEvent(mContext, responseString));
            }
        });
    }
}

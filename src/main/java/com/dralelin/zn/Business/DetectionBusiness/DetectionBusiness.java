/*
 * Sends one POST to the all-sign endpoint and reports the outcome only by posting a DetectionEvent
 * to the default EventBus, so callers must subscribe to that event type. On success the raw
 * response text goes to the event's constructor; on failure an event flagged unsuccessful with a
 * fixed network-error message is posted.
 */
package com.dralelin.zn.Business.DetectionBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.DetectionEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 获取体征测量接口
 */
public class DetectionBusiness extends Command {

	public DetectionBusiness(RequestParams requestParams) {
		super(requestParams);
	}

	@Override
	public void excute(Context mContext) {
		final String url = HttpUtil.appendRequesturl(mContext,
				R.string.all_sign_request);
		HttpUtils.post(mContext, url, requestParams,
				new TextHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
							Throwable throwable) {
						// There is no response body to parse here, so the no-argument constructor
						// is used and the success flag and message are set explicitly.
						DetectionEvent de = new DetectionEvent();
						de.setIsSuccess(false);
						de.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
						EventBus.getDefault().post(de);
					}

					@Override
					public void onSuccess(int statusCode, Header[] header,
							String retDatas) {
						EventBus.getDefault().post(
								new DetectionEvent(retDatas));
					}
				});
	}
}

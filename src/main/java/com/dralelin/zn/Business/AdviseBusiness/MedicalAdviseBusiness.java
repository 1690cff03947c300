package com.dralelin.zn.Business.AdviseBusiness;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.MedicalAdviseEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * Posts the medical-advice search to the server and forwards the raw reply text on the event bus
 * as a MedicalAdviseEvent.
 */
public class MedicalAdviseBusiness extends Command {

	public MedicalAdviseBusiness(RequestParams requestParams) {
		super(requestParams);
	}

	@Override
	public void excute(Context mContext) {

		final String url = HttpUtil.appendRequesturl(mContext,
				R.string.search_pageMedical_advice);

		HttpUtils.post(mContext, url, requestParams,

		new TextHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				EventBus.getDefault().post(new MedicalAdviseEvent());
			}

			@Override
			public void onSuccess(int statusCode, Header[] header, String retDatas) {

				// queryUrl rebuilds the request as a query-string URL only for the log line below; the
				// request itself was sent as a POST.
				String queryUrl = AsyncHttpClient.getUrlWithQueryString(true, url,
						requestParams);
				System.out.println("===xy==do get=" + queryUrl);
				System.out.println("==xy=list" + retDatas);
				// The catch is required because the MedicalAdviseEvent constructor declares
				// JSONException; if it throws, a failed event is posted.
				try {
					EventBus.getDefault().post(new MedicalAdviseEvent(retDatas));
				} catch (JSONException e) {
					e.printStackTrace();
					onFailure(statusCode, header, retDatas, e);
				}
			}
		});
	}
}

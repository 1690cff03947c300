/*
 * Fetches historical readings for one vital-sign type. excute chooses an endpoint string resource
 * from the type given at construction, posts requestParams there, and reports the outcome as a
 * HistoryEvent on the default EventBus. Unlike the detail request, every type shares this one
 * event class, and the type is passed along on success so subscribers can tell the results apart.
 */
package com.dralelin.zn.Business.DetectionBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Event.HistoryEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 获取体征测量接口
 */
public class DetectionHistoryBusiness extends Command {
	/**
	 * Assigned only in the constructor; the response handler reads it when the reply arrives to
	 * tag the HistoryEvent.
	 */
	private int type = 0;

	public DetectionHistoryBusiness(RequestParams requestParams, int type) {
		super(requestParams);
		this.type = type;
	}

	@Override
	public void excute(Context mContext) {
		String url = "";
		switch (type) {
		// Here electrocardio and respiratory rate have separate endpoints, unlike the detail
		// request, where they share one.
		case XiTeConstant.ELECTROCARDIO:// 心电历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.electro_history_request);
			break;
		case XiTeConstant.HEARTRATE:// 心率历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.heartrate_history_request);
			break;
		case XiTeConstant.BLOODOXYGEN:// 血氧历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodoxygen_history_request);
			break;
		case XiTeConstant.RESOIRATORYRATE:// 呼吸频率历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.resoiratoryrate_history_request);
			break;
		case XiTeConstant.TEMPERATURE:// 体温历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.temperature_history_request);
			break;
		case XiTeConstant.BLOODPRESSURE:// 血压历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodpressure_history_request);
			break;
		case XiTeConstant.URINALYSIS:// 尿检历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.urinalysis_history_request);
			break;
		case XiTeConstant.BLOODGLUCOSE:// 血糖历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.glucometer_history_request);
			break;
		case XiTeConstant.PASSOMETER:// 计步器历史数据
			url = HttpUtil.appendRequesturl(mContext,
					R.string.passometer_history_request);
			break;
		// An unknown type leaves url as the empty string, and the request is still posted.
		default:
			break;
		}
		HttpUtils.post(mContext, url, requestParams,
				new TextHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
							Throwable throwable) {
						// The failure event carries no type, only the unsuccessful flag and a
						// fixed network-error message, so a subscriber cannot tell from it which
						// type failed.
						HistoryEvent event = new HistoryEvent();
						event.setIsSuccess(false);
						event.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
						EventBus.getDefault().post(event);
					}

					@Override
					public void onSuccess(int statusCode, Header[] header,
							String retDatas) {
						System.out.println("hyl-----" + retDatas);
						EventBus.getDefault().post(
								new HistoryEvent(retDatas, type));
					}
				});
	}
}

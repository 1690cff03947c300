/*
 * Fetches the detail record for one kind of vital-sign measurement, chosen by the type given at
 * construction. excute maps the type to an endpoint string resource, posts requestParams there,
 * and on success maps the same type to a type-specific event carrying the raw response text,
 * posted to the default EventBus. The two switches must list the same cases, or a type would reach
 * a URL but produce no success event.
 */
package com.dralelin.zn.Business.DetectionBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Event.BloodGlucoseEvent;
import com.dralelin.zn.Event.BloodPressureEvent;
import com.dralelin.zn.Event.BloodoxygenEvent;
import com.dralelin.zn.Event.HeartBreathRateEvent;
import com.dralelin.zn.Event.HeartRateEvent;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.PassometerEvent;
import com.dralelin.zn.Event.TempratureEvent;
import com.dralelin.zn.Event.UrinalysisEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 获取体征测量接口
 */
public class DetectionDetailBusiness extends Command {
	/**
	 * Assigned only by the constructor, and read twice: once when choosing the URL and again when
	 * the asynchronous reply arrives, to choose the event class.
	 */
	private int type = 0;

	public DetectionDetailBusiness(RequestParams requestParams, int type) {
		super(requestParams);
		this.type = type;
	}

	@Override
	public void excute(Context mContext) {
		String url = "";
		// There is no default branch, so for a type matching none of the cases url keeps its empty
		// initial value and the post is still made with it.
		switch (type) {
		// Electrocardio and respiratory rate share one endpoint; on success the type is passed to
		// HeartBreathRateEvent so subscribers can tell the two apart.
		case XiTeConstant.ELECTROCARDIO:// 心率呼吸测量
		case XiTeConstant.RESOIRATORYRATE:
			url = HttpUtil.appendRequesturl(mContext,
					R.string.resoiratoryrate_detail_request);
			break;
		case XiTeConstant.HEARTRATE:// 心率测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.heartrate_detail_request);
			break;
		case XiTeConstant.BLOODOXYGEN:// 血氧测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodoxygen_detail_request);
			break;
		case XiTeConstant.TEMPERATURE:// 体温测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.temperature_detail_request);
			break;
		case XiTeConstant.BLOODPRESSURE:// 血压测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodpressure_detail_request);
			break;
		case XiTeConstant.URINALYSIS:// 尿检
			url = HttpUtil.appendRequesturl(mContext,
					R.string.urinalysis_detail_request);
			break;
		case XiTeConstant.BLOODGLUCOSE:// 血糖测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodglucose_detail_request);
			break;
		case XiTeConstant.PASSOMETER:// 计步器测量
			url = HttpUtil.appendRequesturl(mContext,
					R.string.passometer_detail_request);
			break;
		}
		// The handler runs after excute has returned, which is why it reads type from the field
		// rather than from anything local to this call.
		HttpUtils.post(mContext, url, requestParams,
				new TextHttpResponseHandler() {
					// Every type reports failure the same way, with LoadDataErrorEvent(Error_Net), unlike
					// the per-type events on success.
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
							Throwable throwable) {
						// 网络异常
						EventBus.getDefault().post(
								new LoadDataErrorEvent(XiTeConstant.Error_Net));
					}

					@Override
					public void onSuccess(int statusCode, Header[] header,
							String retDatas) {
						System.out.println("hrq-----" + retDatas);
						// Mirrors the URL switch; a type with no case here posts nothing on
						// success, so a waiting subscriber receives neither data nor an error.
						switch (type) {
						case XiTeConstant.ELECTROCARDIO:// 心率呼吸测量
						case XiTeConstant.RESOIRATORYRATE:
							EventBus.getDefault().post(
									new HeartBreathRateEvent(retDatas, type));
							break;
						case XiTeConstant.HEARTRATE:// 心率测量
							EventBus.getDefault().post(
									new HeartRateEvent(retDatas));
							break;
						case XiTeConstant.BLOODOXYGEN:// 血氧测量
							EventBus.getDefault().post(
									new BloodoxygenEvent(retDatas));
							break;
						case XiTeConstant.TEMPERATURE:// 体温测量
							EventBus.getDefault().post(
									new TempratureEvent(retDatas));
							break;
						case XiTeConstant.BLOODPRESSURE:// 血压测量
							EventBus.getDefault().post(
									new BloodPressureEvent(retDatas));
							break;
						case XiTeConstant.URINALYSIS:// 尿检
							EventBus.getDefault().post(
									new UrinalysisEvent(retDatas));
							break;
						case XiTeConstant.BLOODGLUCOSE:// 血糖测量
							EventBus.getDefault().post(
									new BloodGlucoseEvent(retDatas));
							break;
						case XiTeConstant.PASSOMETER:// 计步器测量
							EventBus.getDefault().post(
									new PassometerEvent(retDatas));
							break;
						}
					}
				});
	}
}

/*
 * Fetches trend-chart data for one vital-sign type. excute picks an endpoint string resource from
 * the constructor's type and posts requestParams there. On success it posts a TrendChartEvent with
 * the raw response and that type to the default EventBus; on failure it posts an unsuccessful
 * event with a fixed network-error message. Blood pressure has two series, each selected by its
 * own type value.
 */
package com.dralelin.zn.Business.DetectionBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Event.TrendChartEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 获取体征测量接口
 */
public class TrendChartBusiness extends Command {
	/**
	 * Assigned only in the constructor; the success handler passes it into TrendChartEvent so
	 * subscribers can tell which series a reply belongs to.
	 */
	private int type = 0;

	public TrendChartBusiness(RequestParams requestParams, int type) {
		super(requestParams);
		this.type = type;
	}

	@Override
	public void excute(Context mContext) {
		String url = "";
		switch (type) {
		case XiTeConstant.ELECTROCARDIO:// 心电趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.electro_trendchart_request);
			break;
		case XiTeConstant.HEARTRATE:// 心率趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.heartrate_trendchart_request);
			break;
		case XiTeConstant.BLOODOXYGEN:// 血氧趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodoxygen_trendchart_request);
			break;
		case XiTeConstant.RESOIRATORYRATE:// 呼吸频率趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.resoiratoryrate_trendchart_request);
			break;
		case XiTeConstant.TEMPERATURE:// 体温趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.temperature_trendchart_request);
			break;
		// XiTeConstant.BLOODPRESSURE selects only the diastolic series; the systolic series needs
		// the separate type value 1000 below.
		case XiTeConstant.BLOODPRESSURE:// 血压舒张压趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodpressure_distolic_trendchart_request);
			break;
		case XiTeConstant.URINALYSIS:// 尿检趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.urinalysis_trendchart_request);
			break;
		case XiTeConstant.BLOODGLUCOSE:// 血糖趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.glucometer_trendchart_request);
			break;
		case XiTeConstant.PASSOMETER:// 计步器趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.passometer_trendchart_request);
			break;
		// 1000 is a literal rather than an XiTeConstant value. Java rejects duplicate case labels,
		// so it cannot coincide with any constant listed above, but callers must pass this literal
		// to get the systolic curve.
		case 1000:// 血压收缩压趋势图
			url = HttpUtil.appendRequesturl(mContext,
					R.string.bloodpressure_shrink_trendchart_request);
			break;
		// Any other type leaves url empty, and the post still goes out.
		default:
			break;
		}
		HttpUtils.post(mContext, url, requestParams,
				new TextHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
							Throwable throwable) {
						TrendChartEvent event = new TrendChartEvent();
						event.setIsSuccess(false);
						event.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
						EventBus.getDefault().post(event);
					}
					@Override
					public void onSuccess(int statusCode, Header[] header,
							String retDatas) {
						System.out.println("hrq-----" + retDatas);
						EventBus.getDefault().post(
								new TrendChartEvent(retDatas, type));
					}
				});
	}
}

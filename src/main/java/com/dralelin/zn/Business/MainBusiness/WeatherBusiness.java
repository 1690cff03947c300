/*
 * Command that posts requestParams to the get_weather address and answers on EventBus either way.
 * On success it posts a WeatherEvent parsed from the reply. On failure it posts a WeatherEvent
 * marked unsuccessful, carrying a network error message.
 */
package com.dralelin.zn.Business.MainBusiness;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Event.WeatherEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.HttpUtil;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 获取家庭所在城市的天气
 */
public class WeatherBusiness extends Command {
    public WeatherBusiness(RequestParams rp) {
        super(rp);
    }

    @Override
    public void excute(Context mContext) {
        String url = HttpUtil.appendRequesturl(mContext, R.string.get_weather);
        HttpUtils.post(mContext, url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Subscribers tell this case from a real reply by the isSuccess flag; the message
                // text is meant to be shown to the user.
                WeatherEvent event = new WeatherEvent();
                event.setIsSuccess(false);
                event.setErrorMsg("亲的网络有问题哦，去检查一下吧！");
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                EventBus.getDefault().post(new WeatherEvent(responseString));
            }
        });
    }
}

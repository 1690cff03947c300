package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气
 */
public class WeatherEvent {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private String city;
    private String weather;
    private String icon;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getIcon() {
        return icon;
    }

    public WeatherEvent() {
    }

    /**
     * errorCode 1000 为成功，data 中为城市、天气描述和天气图标地址
     */
    public WeatherEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");
            if (errorCode == 1000) {
                isSuccess = true;
                JSONObject mJson = jsonObject.getJSONObject("data");
                city = mJson.optString("city");
                weather = mJson.optString("weather");
                icon = mJson.optString("icon");
            }
        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

/*
 * Turns a raw JSON response for a blood oxygen reading into a flat event holding saturation, pulse
 * rate, score, owner and time. The parsing constructor reads errorCode and errorMsg first, and it
 * reads the data object only when errorCode is 1000. A JSONException anywhere sets isSuccess
 * false. Fields the parse does not reach keep their defaults of 0 or null.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodoxygenEvent {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private String ownerId;
    private int saturation;
    private int pulseRate;
    private int scroe;
    private String launchDateTime;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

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

    public int getScroe() {
        return scroe;
    }

    public void setScroe(int scroe) {
        this.scroe = scroe;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(int pulseRate) {
        this.pulseRate = pulseRate;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public BloodoxygenEvent() {}

    public BloodoxygenEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            if (errorCode != 1000) {
                isSuccess = false;
            } else {
                isSuccess = true;

                // getJSONObject throws if data is absent, and the catch then sets isSuccess back
                // to false, so callers must check isSuccess before using the reading fields.
                JSONObject mJson = jsonObject.getJSONObject("data");

                // Each int read falls back to 0 when its key is missing, so a saturation of 0 can
                // mean the response left it out.
                saturation = mJson.optInt("saturation");
                pulseRate = mJson.optInt("pulseRate");
                ownerId = mJson.optString("ownerId");
                // The score key here is spoScore.
                scroe = mJson.optInt("spoScore");
                launchDateTime = mJson.optString("launchDateTime");
            }

        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

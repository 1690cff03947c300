/*
 * Parses a body-temperature reply into errorCode and errorMsg and, when errorCode is 1000, the
 * owner id, measurement time, score and temperature value. The parsing constructor never throws,
 * because any JSONException sets isSuccess to false.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体温
 */
public class TempratureEvent {

    private int errorCode;

    private String errorMsg;
    /**
     * 获取数据成功标志位
     */
    private boolean isSuccess;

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

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public TempratureEvent() {
        super();
    }

    /**
     * Filled from the reply's tempScore key.
     */
    private int scroe;

    private String ownerId;

    private String launchDateTime;

    /**
     * Temperature as a float narrowed from the double that getDouble returns.
     */
    private float value;

    public TempratureEvent(String result) {
        super();
        try {
            JSONObject jsonObj = new JSONObject(result);
            // A missing or non-numeric errorCode reads as 0, which is treated as failure.
            this.errorCode = jsonObj.optInt("errorCode");
            this.errorMsg = jsonObj.optString("errorMsg");
            if (this.errorCode != 1000) {
                this.isSuccess = false;
            } else {
                // isSuccess is set before the data is read. If reading then fails, the catch
                // resets it to false, but ownerId, scroe and launchDateTime may already hold
                // values from the partial read.
                this.isSuccess = true;
                // A 1000 response without a data object fails the parse.
                JSONObject mJson = jsonObj.getJSONObject("data");
                this.ownerId = mJson.optString("ownerId");
                this.scroe = mJson.optInt("tempScore");
                this.launchDateTime = mJson.optString("launchDateTime");
                // temp arrives as text, read with getDouble; a missing, empty or non-numeric value
                // fails the parse.
                this.value = (float) mJson.getDouble("temp");
            }
        } catch (JSONException e) {
            this.isSuccess = false;
        }
    }
}

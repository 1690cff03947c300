/*
 * Turns a raw JSON response for a blood pressure reading into a flat event. errorCode and errorMsg
 * are read from the top level, and the fields under data are read only when errorCode is 1000. Any
 * JSONException, including one for a missing data object, leaves isSuccess false. The no-argument
 * constructor serves callers that fill the event with setters.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureEvent {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private int scroe;
    private String ownerId;
    private String launchDateTime;
    private int diastolicVal;
    private int shrinkVal;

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

    public int getDiastolicVal() {
        return diastolicVal;
    }

    public void setDiastolicVal(int diastolicVal) {
        this.diastolicVal = diastolicVal;
    }

    public int getShrinkVal() {
        return shrinkVal;
    }

    public void setShrinkVal(int shrinkVal) {
        this.shrinkVal = shrinkVal;
    }

    public BloodPressureEvent() {}

    public BloodPressureEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            // Any code other than 1000 marks failure and skips data entirely, including the 0 that
            // optInt returns for a missing errorCode.
            if (errorCode != 1000) {
                isSuccess = false;
            } else {
                isSuccess = true;

                JSONObject mJson = jsonObject.getJSONObject("data");

                ownerId = mJson.optString("ownerId");
                // The score is taken from the nibpScore key.
                scroe = mJson.optInt("nibpScore");
                launchDateTime = mJson.optString("launchDateTime");
                // optInt returns 0 for a missing value and truncates a decimal, so 120.7 is stored
                // as 120.
                shrinkVal = mJson.optInt("shrinkVal");
                diastolicVal = mJson.optInt("diastolicVal");
            }

        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

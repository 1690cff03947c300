/*
 * Turns a raw JSON response for a blood glucose reading into a flat event. The parsing constructor
 * reads errorCode and errorMsg from the top level, then reads the reading fields from the nested
 * data object only when errorCode is 1000. Any JSONException ends in the catch, which reports
 * failure. The no-argument constructor leaves every field at its default for callers that fill the
 * event with setters.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodGlucoseEvent {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private String ownerId;
    private int scroe;
    private String launchDateTime;
    private float gluValue;
    private int gluType;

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

    public float getGluValue() {
        return gluValue;
    }

    public void setGluValue(float gluValue) {
        this.gluValue = gluValue;
    }

    public int getGluType() {
        return gluType;
    }

    public void setGluType(int gluType) {
        this.gluType = gluType;
    }

    public BloodGlucoseEvent() {}

    public BloodGlucoseEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // optInt yields 0 when errorCode is missing or not numeric, so such a response takes
            // the failure branch; optString gives an empty string, not null, for a missing
            // errorMsg.
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            if (errorCode != 1000) {
                isSuccess = false;
            } else {
                isSuccess = true;

                // getJSONObject throws when data is missing or not an object. The catch then sets
                // isSuccess back to false, while errorCode and errorMsg keep the values already
                // read and the reading fields keep their defaults.
                JSONObject mJson = jsonObject.getJSONObject("data");

                ownerId = mJson.optString("ownerId");
                // The score comes from the gluScore key, and a missing key leaves 0.
                scroe = mJson.optInt("gluScore");
                launchDateTime = mJson.optString("launchDateTime");
                gluType = mJson.optInt("gluType");
                // gluValue is read with getDouble, so both a JSON number like 5.6 and the string
                // "5.6" give 5.6f; a missing, null or non-numeric value fails the parse.
                gluValue = (float) mJson.getDouble("gluValue");
            }

        } catch (JSONException e) {
            isSuccess = false;
        }
    }

}

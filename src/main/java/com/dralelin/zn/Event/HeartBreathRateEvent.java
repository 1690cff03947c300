/*
 * Turns a raw JSON response for a heart and breath rate reading, plus a type supplied by the
 * caller, into a flat event. The constructor reads errorCode and errorMsg. For code 1000 it copies
 * the type into signType, reads the scalar fields from data and flattens the detail array into a
 * list of heart rates. A JSONException anywhere, including one from a malformed detail entry,
 * leaves isSuccess false, and the fields already read keep their values.
 */
package com.dralelin.zn.Event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心呼率事件
 */
public class HeartBreathRateEvent {
    private int errorCode;  // 1000-成功 其他失败
    private String errorMsg; // 错误信息
    private boolean isSuccess;
    private String ownerId;
    private int heartRate;
    private int breathRate;
    private int count;
    private int scroe;
    private String launchDateTime;
    private List<Integer> detail;
    private int signType;
    private String ecgWaveImgUrl;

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

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public List<Integer> getDetail() {
        return detail;
    }

    public void setDetail(List<Integer> detail) {
        this.detail = detail;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public String getEcgWaveImgUrl() {
        return ecgWaveImgUrl;
    }

    public void setEcgWaveImgUrl(String ecgWaveImgUrl) {
        this.ecgWaveImgUrl = ecgWaveImgUrl;
    }

    public HeartBreathRateEvent() {
    }

    /**
     * type is not read from the JSON. It is stored as signType only on the success path, so a
     * failed parse leaves signType at 0 whatever was passed.
     */
    public HeartBreathRateEvent(String result, int type) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            if (errorCode != 1000) {
                isSuccess = false;
            } else {
                isSuccess = true;

                signType = type;

                JSONObject mJson = jsonObject.getJSONObject("data");

                ownerId = mJson.optString("ownerId");
                // The score is read from the ecgScore key, the same key HeartRateEvent uses.
                scroe = mJson.optInt("ecgScore");
                launchDateTime = mJson.optString("launchDateTime");
                breathRate = mJson.optInt("breathRate");
                heartRate = mJson.optInt("heartRate");
                count = mJson.optInt("count");
                // optString gives an empty string, not null, when ecgWaveImgUrl is missing.
                ecgWaveImgUrl = mJson.optString("ecgWaveImgUrl");

                JSONArray detailArray = mJson.optJSONArray("detail");
                // On the success path detail is never null, because a missing, non-array or empty
                // detail array yields an empty list.
                List<Integer> mList = new ArrayList<Integer>();
                if (detailArray == null || detailArray.length() == 0) {
                    detail = mList;
                } else {
                    // Each entry must be an object, since getJSONObject throws on anything else;
                    // control then goes to the catch and detail stays null. Only each entry's
                    // heartRate is kept, 0 if absent, so [{"heartRate":72},{"heartRate":75}]
                    // becomes [72, 75] in the same order.
                    for (int i = 0; i < detailArray.length(); i++) {
                        JSONObject object = detailArray.getJSONObject(i);
                        mList.add(object.optInt("heartRate"));
                    }
                    detail = mList;
                }

            }
        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

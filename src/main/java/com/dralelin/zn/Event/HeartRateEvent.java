/*
 * Turns a raw JSON response for a heart rate reading into a flat event with heart rate, breath
 * rate, count, score, owner, time and a list of heart rates per entry. The constructor reads
 * errorCode and errorMsg, and it reads data only when errorCode is 1000. A JSONException anywhere
 * sets isSuccess false. The parsing matches HeartBreathRateEvent, without signType and the wave
 * image URL.
 */
package com.dralelin.zn.Event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心率
 */
public class HeartRateEvent {
    private int errorCode;  // 1000-成功 其他失败
    private String errorMsg; // 错误信息
    private boolean isSuccess;
    private String ownerId;
    private int scroe;
    private String launchDateTime;
    private List<Integer> detail;
    private int heartRate;
    private int breathRate;
    private int count;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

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

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public HeartRateEvent() {}

    public HeartRateEvent(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            if (errorCode != 1000) {
                isSuccess = false;
            } else {
                isSuccess = true;

                // getJSONObject throws when data is missing, and the catch resets isSuccess to
                // false. errorCode and errorMsg stay set, and the reading fields stay at 0 or
                // null.
                JSONObject mJson = jsonObject.getJSONObject("data");

                ownerId = mJson.optString("ownerId");
                heartRate = mJson.optInt("heartRate");
                breathRate = mJson.optInt("breathRate");
                count = mJson.optInt("count");
                // The score key is ecgScore.
                scroe = mJson.optInt("ecgScore");
                launchDateTime = mJson.optString("launchDateTime");

                JSONArray detailArray = mJson.optJSONArray("detail");
                // A missing, non-array or empty detail array still yields an empty list, so detail
                // is non-null whenever parsing succeeds.
                List<Integer> mList = new ArrayList<Integer>();
                if (detailArray == null || detailArray.length() == 0) {
                    detail = mList;
                } else {
                    // Entries must be objects, since getJSONObject throws otherwise, which leaves
                    // detail null and isSuccess false. Only heartRate is kept, 0 when absent, so
                    // [{"heartRate":60},{}] becomes [60, 0].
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

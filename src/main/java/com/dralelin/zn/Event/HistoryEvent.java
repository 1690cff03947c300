/*
 * Turns one page of a history reply into a list of RecordModel plus error fields. The no-argument
 * constructor and setters let callers build a failure event by hand.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.RecordModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某一体征的历史记录（一页）
 */
public class HistoryEvent {
    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    private List<RecordModel> models;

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

    public List<RecordModel> getModels() {
        return models;
    }

    /**
     * 本页的记录条数
     */
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * Fields stay at their defaults here, with isSuccess false and models null, so getCount
     * returns 0.
     */
    public HistoryEvent() {
    }

    /**
     * errorCode 1000 为成功，data 为记录数组，按 signType 解析
     */
    public HistoryEvent(String responseString, int signType) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");
            // Any other code leaves isSuccess false and models null. isSuccess is set only after
            // buildJson returns, so a throw from it cannot leave a success flag behind.
            if (errorCode == 1000) {
                models = RecordModel.buildJson(jsonObject.optJSONArray("data"), signType);
                isSuccess = true;
            }
        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

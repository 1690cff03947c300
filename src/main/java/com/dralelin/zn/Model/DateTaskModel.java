/*
 * Parses a task-progress response into one model. Parsing branches on the error code, and the
 * branch decides which fields get filled. On success it reads the star count, the progress, the
 * cashback total and the task details, building the details through TaskModel.buildJson. On any
 * other code it records only the error message. Callers should check isSuccess before reading the
 * branch-specific fields.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间任务
 */


public class DateTaskModel implements Serializable {

    /**
     * Set only by dateTaskBuildJson and false on a new instance, so a model built any other way
     * reports failure.
     */
    private boolean isSuccess;
    //	    errorCode	返回码
    private String errorCode;
    //	    errorMsg	返回提示语
    private String errorMsg;
    //	    star	任务总星球
    private String star;
    //	    progress	完成任务星球
    private String progress;
    //	    cashbackTotal	新增金额
    private String cashbackTotal;
    //	    detail	任务详情
    private List<TaskModel> detailList;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean success) {
        isSuccess = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCashbackTotal() {
        return cashbackTotal;
    }

    public void setCashbackTotal(String cashbackTotal) {
        this.cashbackTotal = cashbackTotal;
    }

    public List<TaskModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<TaskModel> detailList) {
        this.detailList = detailList;
    }

    /**
     * errorCode is always stored as text, whichever branch runs. On success errorMsg stays null.
     * On failure star, progress, cashbackTotal and detailList stay null.
     */
    public static DateTaskModel dateTaskBuildJson(String json) throws JSONException {
        DateTaskModel model = new DateTaskModel();
        JSONObject mJson = new JSONObject(json);
        model.setErrorCode(mJson.optString("errorCode"));
        // optInt accepts a number or numeric text, so both 1000 and "1000" count as success. A
        // missing or non-numeric errorCode reads as 0 and takes the failure branch.
        if (mJson.optInt("errorCode") == 1000) {
            model.setIsSuccess(true);
            model.setStar(mJson.optString("star"));
            model.setProgress(mJson.optString("progress"));

            model.setCashbackTotal(mJson.optString("cashbackTotal"));
            model.setDetailList(TaskModel.buildJson(mJson.optJSONArray("detail")));
        } else {
            model.setIsSuccess(false);
            model.setErrorMsg(mJson.optString("errorMsg"));
        }
        return model;
    }
}

/*
 * Parses a withdrawal response into an error code, an error message and a per-month list of
 * withdrawable amounts. The top-level object is read here, and the monthBackMoneyList array is
 * handed to FetchBackMoneyDataModel.parseJsonAray.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */


public class FetchBackMoneyModel implements Serializable {
    //	    errorCode	错误码
   private String errorCode;
    //	    errorMsg	错误信息
    private String errorMsg;
    //           monthBackMoneyList	每月的可提现金额
    private List<FetchBackMoneyDataModel>monthBackMoneyList;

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

    public List<FetchBackMoneyDataModel> getMonthBackMoneyList() {
        return monthBackMoneyList;
    }

    public void setMonthBackMoneyList(List<FetchBackMoneyDataModel> monthBackMoneyList) {
        this.monthBackMoneyList = monthBackMoneyList;
    }

    public FetchBackMoneyModel() {
    }

    public FetchBackMoneyModel(String errorCode, String errorMsg, List<FetchBackMoneyDataModel> monthBackMoneyList) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.monthBackMoneyList = monthBackMoneyList;
    }
    /**
     * Malformed JSON throws JSONException. A missing or non-array monthBackMoneyList reaches the
     * data model's parser as null and becomes an empty list, so the list field is never null after
     * a successful parse. The error code is stored but never checked, so a failure response still
     * yields a model, with an empty list if no months are present.
     */
    public static FetchBackMoneyModel parsonJson(String json) throws JSONException {
        FetchBackMoneyModel model = new FetchBackMoneyModel();

        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        model.setMonthBackMoneyList(FetchBackMoneyDataModel.parseJsonAray(jsonObject.optJSONArray("monthBackMoneyList")));

        return model;
    }
}

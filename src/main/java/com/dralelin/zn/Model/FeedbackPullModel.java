/*
 * Parses a feedback-list response. It stores the top-level error code, then reads the entry list
 * and the total count from the nested data object. The entries are built by
 * FeedbackDataModel.parseJsonArray.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈拉取
 */


public class FeedbackPullModel implements Serializable {
    private String errorCode;//错误码
    private List<FeedbackDataModel> list;//列表
    private String count;//总数

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<FeedbackDataModel> getList() {
        return list;
    }

    public void setList(List<FeedbackDataModel> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public FeedbackPullModel() {
    }

    public FeedbackPullModel(String errorCode, List<FeedbackDataModel> list, String count) {
        this.errorCode = errorCode;
        this.list = list;
        this.count = count;
    }

    /***
     * 解析 errorCode 以及 data 中的 list 和 count
     * @param json
     * @return
     * @throws JSONException
     */
    public static FeedbackPullModel parseJson(String json) throws JSONException {
        // data must be an object holding a list array. If data is missing, mJson is null and the
        // list read throws NullPointerException. If list is missing, null reaches parseJsonArray,
        // which fails the same way. count stays text, with "" when absent.
        FeedbackPullModel model = new FeedbackPullModel();
        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        JSONObject mJson = jsonObject.optJSONObject("data");
        model.setList(FeedbackDataModel.parseJsonArray(mJson.optJSONArray("list")));
        model.setCount(mJson.optString("count"));
        return model;
    }


}

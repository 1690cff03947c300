/*
 * Parses a paged medical-advice response. It stores the error code, message, count and the
 * last-item time used for paging as strings. It reads the data array through
 * MedicalAdviseDataModel.buildJson only when the count is not "0".
 */
package com.dralelin.zn.Model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 就诊意见实体
 */


public class MedicalAdviseModel {
    //		errorCode	错误码
    private String errorCode;
    //    		errorMsg	返回提示语
    private String errorMsg;
    //    		count	总数
    private String count;
    //    		pageLastTime	分页最后一条时间
    private String pageLastTime;

    /**
     * data:
     * isNoRead:是否未读
     * id:就诊记录id
     * title:就诊记录标题
     * dateTime:就诊时间
     * signType:监测项
     */
    private List<MedicalAdviseDataModel> dataModel;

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPageLastTime() {
        return pageLastTime;
    }

    public void setPageLastTime(String pageLastTime) {
        this.pageLastTime = pageLastTime;
    }

    public List<MedicalAdviseDataModel> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<MedicalAdviseDataModel> dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Malformed JSON throws JSONException.
     */
    public static MedicalAdviseModel BuildJson(String json) throws JSONException {
        MedicalAdviseModel model = new MedicalAdviseModel();
        JSONObject mJsObject = new JSONObject(json);
        model.setErrorCode(mJsObject.optString("errorCode"));
        model.setErrorMsg(mJsObject.optString("errorMsg"));
        model.setCount(mJsObject.optString("count"));

        model.setPageLastTime(mJsObject.optString("pageLastTime"));
        // Only the exact text "0" skips the list, and then dataModel stays null rather than empty.
        // A missing count gives "", so parsing goes ahead. If data is then absent, optJSONArray
        // returns null and buildJson throws NullPointerException.
        if (!model.getCount().equals("0")) {
            model.setDataModel(MedicalAdviseDataModel.buildJson(mJsObject.optJSONArray("data")));
        }
        return model;
    }
}

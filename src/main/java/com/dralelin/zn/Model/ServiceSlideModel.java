/*
 * Parses a slide-list response. When errorCode is "1000", success is set and the "slideList" array
 * is passed to ServiceSlideListModel.buildJson. Otherwise success is false and modelList stays
 * null.
 */
package com.dralelin.zn.Model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSlideModel {

    private String errorCode;
    /**
     * 请求数据是否成功，成功：true失败：false
     */
    private boolean success;
    private List<ServiceSlideListModel> modelList;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ServiceSlideListModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ServiceSlideListModel> modelList) {
        this.modelList = modelList;
    }

    public static ServiceSlideModel buildJson(String json) throws JSONException {

        ServiceSlideModel model = new ServiceSlideModel();

        JSONObject jsonObject = new JSONObject(json);

        model.setErrorCode(jsonObject.optString("errorCode"));
        // An absent errorCode reads as an empty string, which fails this check instead of
        // throwing.
        if (model.errorCode.equals("1000")) {
            model.setSuccess(true);
            model.setModelList(ServiceSlideListModel.buildJson(jsonObject.optJSONArray("slideList")));
        }
        else {
            model.setSuccess(false);
        }

        return model;
    }

}

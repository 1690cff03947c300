/*
 * Parses a service-list response. The errorCode "1000" marks success, and only then is the
 * "vipserveList" array passed to VipServeListModel.buildJson. On any other code, success is false
 * and the list stays null, so the list is null whenever isSuccess is false.
 */
package com.dralelin.zn.Model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceModel {

    private String errorCode;
    private String gId;
    /**
     * 请求数据是否成功，成功：true失败：false
     */
    private boolean success;
    private List<VipServeListModel> vipServeListModels;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<VipServeListModel> getVipServeListModels() {
        return vipServeListModels;
    }

    public void setVipServeListModels(List<VipServeListModel> vipServeListModels) {
        this.vipServeListModels = vipServeListModels;
    }


    public static ServiceModel buildJson(String json) throws JSONException {

        ServiceModel model = new ServiceModel();

        JSONObject jsonObject = new JSONObject(json);

        model.setErrorCode(jsonObject.optString("errorCode"));
        // gId is read whatever the code turns out to be.
        model.setgId(jsonObject.optString("gId"));
        // optString returns "" for an absent key, so errorCode is never null here and equals
        // cannot throw; a missing code counts as failure.
        if (model.errorCode.equals("1000")) {
            model.setSuccess(true);
            model.setVipServeListModels(VipServeListModel.buildJson(jsonObject.optJSONArray("vipserveList")));
        }
        else {
            model.setSuccess(false);
        }

        return model;
    }
}

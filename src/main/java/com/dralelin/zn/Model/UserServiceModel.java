/*
 * Parses the user's service summary: parseJson reads the error fields and package amount from the
 * top-level JSON, then hands the "serviceList" array to UserServiceDataModel.parseJsonArray to
 * build the nested list.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的服务：套餐金额和已开通的服务
 */
public class UserServiceModel {
    /**
     * Defaults to true and parseJson does not set it; only setIsSuccess changes it.
     */
    private boolean isSuccess = true;
    private String errorCode;
    private String errorMsg;
    private String packageMoney;
    /**
     * Starts as an empty list and is replaced during parsing; since optJSONArray gives null for a
     * missing key and parseJsonArray turns null into an empty list, getServiceList never returns
     * null.
     */
    private List<UserServiceDataModel> serviceList = new ArrayList<UserServiceDataModel>();

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPackageMoney() {
        return packageMoney;
    }

    public List<UserServiceDataModel> getServiceList() {
        return serviceList;
    }

    public static UserServiceModel parseJson(String json) throws JSONException {
        UserServiceModel model = new UserServiceModel();
        JSONObject jsonObject = new JSONObject(json);
        model.errorCode = jsonObject.optString("errorCode");
        model.errorMsg = jsonObject.optString("errorMsg");
        model.packageMoney = jsonObject.optString("packageMoney");
        model.serviceList = UserServiceDataModel.parseJsonArray(jsonObject.optJSONArray("serviceList"));
        return model;
    }
}

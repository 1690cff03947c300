/*
 * Parses one page of system messages. The error text and paging fields are copied for every
 * response. The "msgList" array is passed to SystemMsgListModel.buildJson only when errorCode is
 * "1000"; on any other code, success is false and systemMsgList stays null.
 */
package com.dralelin.zn.Model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMsgModel {


    private String errorCode;
    private String errorMsg;
    private String currentPage;
    /**
     * Paging flag kept as the raw text of "hasNextPage", so a JSON true is stored as the string
     * "true" rather than a boolean.
     */
    private String hasNextPage;
    /**
     * 请求数据是否成功，成功：true失败：false
     */
    private boolean success;
    private List<SystemMsgListModel> systemMsgList;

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

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<SystemMsgListModel> getSystemMsgList() {
        return systemMsgList;
    }

    public void setSystemMsgList(List<SystemMsgListModel> systemMsgList) {
        this.systemMsgList = systemMsgList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static SystemMsgModel buildJson(String json) throws JSONException {


        SystemMsgModel model = new SystemMsgModel();

        JSONObject jsonObject = new JSONObject(json);

        model.setErrorMsg(jsonObject.optString("errorMsg"));
        model.setErrorCode(jsonObject.optString("errorCode"));
        // Paging fields are read before the code check, so they are filled even when the request
        // failed.
        model.setCurrentPage(jsonObject.optString("currentPage"));
        model.setHasNextPage(jsonObject.optString("hasNextPage"));
        // An absent code reads as "" and counts as failure, so equals never receives null.
        if (model.errorCode.equals("1000")) {
            model.setSuccess(true);
            model.setSystemMsgList(SystemMsgListModel.buildJson(jsonObject.optJSONArray("msgList")));
        }
        else {
            model.setSuccess(false);
        }
        return model;
    }

}

/*
 * Parses the reply to changing the nickname, copying errorCode and errorMsg from the top-level
 * JSON into a new instance read through getters.
 */
package com.dralelin.zn.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改昵称的结果，errorCode "0" 为成功
 */
public class UpdateNickModel {
    /**
     * Starts true and parseJson leaves it so; only setIsSuccess changes it, while the server's own
     * result is carried in errorCode.
     */
    private boolean isSuccess = true;
    private String errorCode;
    private String errorMsg;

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

    public static UpdateNickModel parseJson(String json) throws JSONException {
        UpdateNickModel model = new UpdateNickModel();
        JSONObject jsonObject = new JSONObject(json);
        model.errorCode = jsonObject.optString("errorCode");
        model.errorMsg = jsonObject.optString("errorMsg");
        return model;
    }
}

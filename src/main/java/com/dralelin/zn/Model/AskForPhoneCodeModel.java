/*
 * Holds the reply to an SMS code request: parseJson copies errorCode and errorMsg from the top
 * level of the JSON into a new instance, and callers read them through getters.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取短信验证码的回复
 */
public class AskForPhoneCodeModel implements Serializable {
    /**
     * Starts true and parseJson never changes it, so it reads true until a caller uses
     * setIsSuccess.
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

    public static AskForPhoneCodeModel parseJson(String json) throws JSONException {
        AskForPhoneCodeModel model = new AskForPhoneCodeModel();
        JSONObject jsonObject = new JSONObject(json);
        model.errorCode = jsonObject.optString("errorCode");
        model.errorMsg = jsonObject.optString("errorMsg");
        return model;
    }
}

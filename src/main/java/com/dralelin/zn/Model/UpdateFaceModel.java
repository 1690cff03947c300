/*
 * Parses the reply to changing the avatar: parseJson copies errorCode, errorMsg and data from the
 * top level of the JSON into a new instance.
 */
package com.dralelin.zn.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改头像的结果，errorCode "0" 为成功，data 为新头像地址
 */
public class UpdateFaceModel {
    private String errorCode;
    private String errorMsg;
    private String data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getData() {
        return data;
    }

    public static UpdateFaceModel parseJson(String json) throws JSONException {
        UpdateFaceModel model = new UpdateFaceModel();
        JSONObject jsonObject = new JSONObject(json);
        model.errorCode = jsonObject.optString("errorCode");
        model.errorMsg = jsonObject.optString("errorMsg");
        // optString gives an empty string when "data" is missing, as on a failed reply, so getData
        // does not return null after parsing.
        model.data = jsonObject.optString("data");
        return model;
    }
}

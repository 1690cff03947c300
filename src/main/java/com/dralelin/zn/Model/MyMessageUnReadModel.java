/*
 * Parses the unread-message reply: buildJson reads errorCode, errorMsg and unReadNum from the top
 * level of the JSON object into a new instance.
 */
package com.dralelin.zn.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未读消息数
 */
public class MyMessageUnReadModel {
    private String errorCode;
    private String errorMsg;
    private String unReadNum;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public static MyMessageUnReadModel buildJson(String json) throws JSONException {
        MyMessageUnReadModel model = new MyMessageUnReadModel();
        JSONObject jsonObject = new JSONObject(json);
        model.errorCode = jsonObject.optString("errorCode");
        model.errorMsg = jsonObject.optString("errorMsg");
        // Kept as a string: optString returns an empty string when the key is missing and turns a
        // numeric value into its text, so 3 becomes "3".
        model.unReadNum = jsonObject.optString("unReadNum");
        return model;
    }
}

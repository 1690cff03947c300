/*
 * Carries the error code and message of a password change as strings. They are either given
 * directly or read by parseJson from a reply, where missing keys become empty strings.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改家庭密码的Event
 */
public class ModifyPasswordEvent implements Serializable {
    private String errorCode;
    private String errorMsg;

    public ModifyPasswordEvent() {
    }

    public ModifyPasswordEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The error code is kept as text, so callers compare it as a string; malformed JSON throws
     * instead.
     */
    public static ModifyPasswordEvent parseJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        return new ModifyPasswordEvent(jsonObject.optString("errorCode"), jsonObject.optString("errorMsg"));
    }
}

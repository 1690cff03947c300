package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改SOS号码的回复
 */
public class UserChangeTelSosEvent implements Serializable {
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

    public static UserChangeTelSosEvent parseJson(String json) throws JSONException {
        UserChangeTelSosEvent event = new UserChangeTelSosEvent();
        JSONObject jsonObject = new JSONObject(json);
        event.errorCode = jsonObject.optString("errorCode");
        event.errorMsg = jsonObject.optString("errorMsg");
        return event;
    }
}

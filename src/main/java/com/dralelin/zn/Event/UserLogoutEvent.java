/*
 * Carries the result of a logout call: parseJson takes the "rtn" string out of the nested
 * "jsonData" object. isSuccess starts as true and is changed only by setIsSuccess.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLogoutEvent implements Serializable {
    private String  rtn;
    private boolean isSuccess=true;

    public String getRtn() {
        return rtn;
    }

    public void setRtn(String rtn) {
        this.rtn = rtn;
    }
    public UserLogoutEvent() {

    }

    public UserLogoutEvent(String rtn) {
        this.rtn = rtn;
    }
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static UserLogoutEvent parseJson(String json)throws JSONException {
        UserLogoutEvent userLogoutEvent=new UserLogoutEvent();
        JSONObject jsonObject=new JSONObject(json);
        // getJSONObject throws JSONException when "jsonData" is absent or is not an object,
        // whereas a missing "rtn" just yields "".
        JSONObject jsonData=jsonObject.getJSONObject("jsonData");
        String rtn=jsonData.optString("rtn");
        userLogoutEvent.setRtn(rtn);
        return userLogoutEvent;
    }
}

/*
 * Holds one server reply that lists emergency and listen phone numbers together with an error
 * code, an error message and a state. An instance is filled either through the all-fields
 * constructor or by parseJson, which reads a flat JSON object whose keys match the field names and
 * copies each value in through the setters. Being Serializable, an instance can go wherever Java
 * serialization is used.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFetchTelSosEvent implements Serializable {

    private String errorCode;
    private String errorMsg;
    private String sosNum1;
    private String sosNum2;
    private String sosNum3;
    private String sosNum4;
    private String state;
    private String listenNum1;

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

    public String getSosNum1() {
        return sosNum1;
    }

    public void setSosNum1(String sosNum1) {
        this.sosNum1 = sosNum1;
    }

    public String getSosNum2() {
        return sosNum2;
    }

    public void setSosNum2(String sosNum2) {
        this.sosNum2 = sosNum2;
    }

    public String getSosNum3() {
        return sosNum3;
    }

    public void setSosNum3(String sosNum3) {
        this.sosNum3 = sosNum3;
    }

    public String getSosNum4() {
        return sosNum4;
    }

    public void setSosNum4(String sosNum4) {
        this.sosNum4 = sosNum4;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getListenNum1() {
        return listenNum1;
    }

    public void setListenNum1(String listenNum1) {
        this.listenNum1 = listenNum1;
    }

    public UserFetchTelSosEvent() {
    }

    /**
     * Arguments are stored by position, so a swap between two of these same-typed strings still
     * compiles. Callers must keep the order errorCode, errorMsg, sosNum1 to sosNum4, state,
     * listenNum1.
     */
    public UserFetchTelSosEvent(String errorCode, String errorMsg, String sosNum1, String sosNum2, String sosNum3, String sosNum4, String state, String listenNum1) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.sosNum1 = sosNum1;
        this.sosNum2 = sosNum2;
        this.sosNum3 = sosNum3;
        this.sosNum4 = sosNum4;
        this.state = state;
        this.listenNum1 = listenNum1;
    }

    /**
     * Only malformed JSON makes this throw. Keys are read from the top level, not from a nested
     * "jsonData" object as UserLogoutEvent.parseJson does.
     */
    public static UserFetchTelSosEvent parseJson(String json) throws JSONException {
        UserFetchTelSosEvent event = new UserFetchTelSosEvent();
        JSONObject jsonObject = new JSONObject(json);
        // optString gives an empty string for an absent key, so a missing field ends up as ""
        // rather than null. Callers therefore cannot tell an absent value from an empty one.
        event.setErrorCode(jsonObject.optString("errorCode"));
        event.setErrorMsg(jsonObject.optString("errorMsg"));
        event.setSosNum1(jsonObject.optString("sosNum1"));
        event.setSosNum2(jsonObject.optString("sosNum2"));
        event.setSosNum3(jsonObject.optString("sosNum3"));
        event.setSosNum4(jsonObject.optString("sosNum4"));
        event.setState(jsonObject.optString("state"));
        event.setListenNum1(jsonObject.optString("listenNum1"));
        return event;
    }


}

/*
 * Holds an unread-message count reply as three strings, filled either from given values or by
 * parsing the JSON reply.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class UnreadMessageEvent {

    private static final String TAG = UnreadMessageEvent.class.getCanonicalName();
    private String errorCode;
    private String errMsg;

    public String getErrorCode() {
	return errorCode;
    }

    public void setErrorCode(String errorCode) {
	this.errorCode = errorCode;
    }

    public String getErrMsg() {
	return errMsg;
    }

    public void setErrMsg(String errMsg) {
	this.errMsg = errMsg;
    }

    public String getUnreadCount() {
	return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
	this.unreadCount = unreadCount;
    }

    private String unreadCount;

    public UnreadMessageEvent() {
	super();
    }

    public UnreadMessageEvent(String errorCode, String errMsg, String unreadCount) {
	super();
	this.errorCode = errorCode;
	this.errMsg = errMsg;
	this.unreadCount = unreadCount;
    }

    public UnreadMessageEvent(String result) {
	super();
	// Malformed JSON is caught and ignored, leaving all three fields null.
	try {
	    JSONObject jsonObj = new JSONObject(result);
	    this.errorCode = jsonObj.optString("errorCode");
	    // The message key here is errMsg, not errorMsg, and every value is kept as text: a numeric
	    // unreadCount of 5 becomes "5", and a missing key becomes an empty string.
	    this.errMsg = jsonObj.optString("errMsg");
	    this.unreadCount = jsonObj.optString("unreadCount");
	} catch (JSONException e) {
	}
    }
}

/*
 * Parses the reply to a posted family message and, when errorCode is 0, rebuilds the stored
 * message as a FamilyMessageModel; the Context is needed only to derive the owner id.
 */
package com.dralelin.zn.Event;

import android.content.Context;

import com.dralelin.zn.Model.FamilyMessageModel;
import com.dralelin.zn.Utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PostMessageEvent {

    private int errorCode;
    private boolean isSuccess;
    private String errorMsg;

    private FamilyMessageModel model;

    public int getErrorCode() {
	return errorCode;
    }

    public void setErrorCode(int errorCode) {
	this.errorCode = errorCode;
    }

    public boolean isSuccess() {
	return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
	this.isSuccess = isSuccess;
    }

    public String getErrorMsg() {
	return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
	this.errorMsg = errorMsg;
    }

    public FamilyMessageModel getModel() {
	return model;
    }

    public void setModel(FamilyMessageModel model) {
	this.model = model;
    }

    /**
     * Here success means errorCode 0, not 1000. On failure only errorMsg is kept. On malformed
     * JSON, or a reply without its data object, isSuccess is false and model stays null.
     */
    public PostMessageEvent(Context mContext, String result) {
	super();
	try {
	    JSONObject jsonObj = new JSONObject(result);
	    // A missing errorCode reads as 0 and so takes the success branch, which then depends on
	    // the data object being present.
	    this.errorCode = jsonObj.optInt("errorCode");
	    if (this.errorCode == 0) {
		this.isSuccess = true;
		JSONObject data = jsonObj.getJSONObject("data");
		// The owner id comes from AppUtil.getIMEI for this device, not from the reply.
		String ownerId = AppUtil.getIMEI(mContext);
		// Missing string fields become empty strings and a missing type becomes 0, so the model is
		// still built from a sparse data object.
		String id = data.optString("id");
		String fromId = data.optString("fromId");
		int type = data.optInt("type");
		String content = data.optString("content");
		String time = data.optString("time");
		String face = data.optString("face");
		String nick = data.optString("nick");
		model = new FamilyMessageModel(ownerId, id, fromId, type, content, time, face, nick);
	    } else {
		this.isSuccess = false;
		this.errorMsg = jsonObj.optString("errorMsg");
	    }
	} catch (JSONException e) {
	    this.isSuccess = false;
	}
    }
}

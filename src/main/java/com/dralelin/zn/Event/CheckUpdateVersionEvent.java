/*
 * Holds the result of a version check. parseJson fills every field from a JSON reply, while the
 * failure path in the update command sets only isSuccess.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新版本的Event
 */
public class CheckUpdateVersionEvent implements Serializable {
    /**
     * Defaults to true, so an instance made with new reads as successful until setIsSuccess(false)
     * or parseJson changes it.
     */
    private boolean isSuccess = true;
    private String errorCode;
    private String errorMsg;
    private boolean hasNew;
    private String versionName;
    private String downloadUrl;//相对host的下载地址
    private String updateContent;//更新内容,以"|"分行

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

    public boolean isHasNew() {
        return hasNew;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public static CheckUpdateVersionEvent parseJson(String json) throws JSONException {
        CheckUpdateVersionEvent event = new CheckUpdateVersionEvent();
        JSONObject jsonObject = new JSONObject(json);
        event.errorCode = jsonObject.optString("errorCode");
        event.errorMsg = jsonObject.optString("errorMsg");
        // Success is a string comparison: errorCode 1000 sent as a number or a string gives "1000"
        // and true, while a missing errorCode gives "" and false.
        event.isSuccess = "1000".equals(event.errorCode);
        event.hasNew = jsonObject.optBoolean("hasNew");
        event.versionName = jsonObject.optString("versionName");
        // The null fallback keeps a missing downloadUrl as null instead of an empty string, so
        // callers can test for its absence.
        event.downloadUrl = jsonObject.optString("downloadUrl", null);
        event.updateContent = jsonObject.optString("updateContent");
        return event;
    }
}

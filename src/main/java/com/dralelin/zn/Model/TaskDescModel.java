/*
 * Holds a task's description text, parsed into an existing instance.
 */
package com.dralelin.zn.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务说明
 */
public class TaskDescModel {
    //    content	说明内容（HTML）
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Instance method: overwrites content from the top-level "content" key and returns this so
     * calls can be chained.
     */
    public TaskDescModel buildJson(String json) throws JSONException {
        JSONObject mJson = new JSONObject(json);
        content = mJson.optString("content");
        return this;
    }
}

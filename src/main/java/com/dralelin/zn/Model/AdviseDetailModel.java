/*
 * Parses one medical-advice detail from a server reply: buildJson reads the object under "data"
 * and copies four string fields from it into a new instance, which callers then read through
 * getters.
 */
package com.dralelin.zn.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 就医指导详情
 */
public class AdviseDetailModel {
    private String dateTime;
    private String resultDesc;
    private String content;
    //评分
    private String score;

    public String getDateTime() {
        return dateTime;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public static AdviseDetailModel buildJson(String json) throws JSONException {
        AdviseDetailModel model = new AdviseDetailModel();
        JSONObject jsonObject = new JSONObject(json);
        // getJSONObject throws JSONException when "data" is missing or not an object, so such a
        // reply fails the whole parse; the optString calls below give an empty string for any
        // missing key.
        JSONObject mJson = jsonObject.getJSONObject("data");
        model.dateTime = mJson.optString("dateTime");
        model.resultDesc = mJson.optString("resultDesc");
        model.content = mJson.optString("content");
        model.score = mJson.optString("score");
        return model;
    }
}

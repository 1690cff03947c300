/*
 * Holds one feedback entry with its content, add time and reply flag, all as strings. It provides
 * two parsers used by the feedback response models: one for an array of entries and one for a
 * single object. Neither parser checks its argument for null.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈
 */


public class FeedbackDataModel implements Serializable {
 //    内容
    private String content;
    //添加时间
    private String addtime;
    //是否回复
    private String isReply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public FeedbackDataModel() {
    }

    public FeedbackDataModel(String content, String addtime, String isReply) {
        this.content = content;
        this.addtime = addtime;
        this.isReply = isReply;
    }
    /**
     * A null array throws NullPointerException at array.length(). Elements must be objects, and
     * missing keys become "". The list keeps the array order.
     */
    public static List<FeedbackDataModel>parseJsonArray(JSONArray array) throws JSONException {
        List<FeedbackDataModel>mList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject  jsObject = array.getJSONObject(i);
            mList.add(new FeedbackDataModel(jsObject.optString("content"),
                    jsObject.optString("addtime"),
                    jsObject.optString("isReply")
            ));

        }
        return mList;
    }

    /**
     * A null jsonObject throws NullPointerException on the first optString call. Nothing in this
     * body throws JSONException, despite the throws clause.
     */
    public static FeedbackDataModel parseJsonObject(JSONObject jsonObject) throws JSONException {
        FeedbackDataModel model = new FeedbackDataModel();
        model.setContent(jsonObject.optString("content"));
        model.setAddtime(jsonObject.optString("addtime"));
        model.setIsReply(jsonObject.optString("isReply"));
        return  model;
    }

}

/*
 * Turns a JSON array of system notices into a list of rows, one per element in array order, each
 * with title, content, time and detail link.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条系统通知，url为通知详情页
 */
public class SystemMsgListModel {
    private String title;
    private String content;
    private String msgTime;
    private String url;

    public SystemMsgListModel(String title, String content, String msgTime, String url) {
        this.title = title;
        this.content = content;
        this.msgTime = msgTime;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * jsArray must be non-null; an empty array returns an empty list. Each missing key becomes an
     * empty string, so a notice without "url" has url "" rather than null, and a non-object
     * element throws JSONException and loses the whole list.
     */
    public static List<SystemMsgListModel> buildJson(JSONArray jsArray) throws JSONException {
        ArrayList<SystemMsgListModel> mList = new ArrayList<>();
        for (int i = 0; i < jsArray.length(); i++) {
            JSONObject jsObj = jsArray.getJSONObject(i);
            mList.add(new SystemMsgListModel(jsObj.optString("title"),
                    jsObj.optString("content"),
                    jsObj.optString("msgTime"),
                    jsObj.optString("url")));
        }
        return mList;
    }
}

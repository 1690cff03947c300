/*
 * Parses the VIP service list: buildJson maps each JSON object of an array to a title, picture
 * address, link and content text, keeping array order; the results are read through getters only.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 喜特服务列表中的一项
 */
public class VipServeListModel {
    private String title;
    private String pic;
    private String url;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public static List<VipServeListModel> buildJson(JSONArray jsonArray) throws JSONException {
        List<VipServeListModel> list = new ArrayList<VipServeListModel>();
        // A null array gives an empty list; each missing key becomes an empty string through
        // optString, and an element that is not an object throws JSONException, dropping the rows
        // already parsed.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                VipServeListModel model = new VipServeListModel();
                model.title = json.optString("title");
                model.pic = json.optString("pic");
                model.url = json.optString("url");
                model.content = json.optString("content");
                list.add(model);
            }
        }
        return list;
    }
}

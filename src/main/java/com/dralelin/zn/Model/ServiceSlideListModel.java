/*
 * Parses the slides of the service page carousel: buildJson maps each object in a JSON array to a
 * title, picture address and link, keeping array order.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务页轮播图中的一张
 */
public class ServiceSlideListModel {
    private String title;
    private String pic;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public static List<ServiceSlideListModel> buildJson(JSONArray jsonArray) throws JSONException {
        List<ServiceSlideListModel> list = new ArrayList<ServiceSlideListModel>();
        // A null array yields an empty list rather than an exception; an element that is not an
        // object still throws JSONException from getJSONObject and stops the parse.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                ServiceSlideListModel model = new ServiceSlideListModel();
                model.title = json.optString("title");
                model.pic = json.optString("pic");
                model.url = json.optString("url");
                list.add(model);
            }
        }
        return list;
    }
}

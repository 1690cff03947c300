/*
 * Parses the items of the user's own services: parseJsonArray maps each JSON object in an array to
 * a title, picture address and link, in array order; UserServiceModel.parseJson calls it for its
 * "serviceList" key.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的服务中的一项
 */
public class UserServiceDataModel {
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

    public static List<UserServiceDataModel> parseJsonArray(JSONArray jsonArray) throws JSONException {
        List<UserServiceDataModel> list = new ArrayList<UserServiceDataModel>();
        // A null array, which is what UserServiceModel passes when "serviceList" is absent, gives
        // an empty list, so callers never receive null.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                UserServiceDataModel model = new UserServiceDataModel();
                model.title = json.optString("title");
                model.pic = json.optString("pic");
                model.url = json.optString("url");
                list.add(model);
            }
        }
        return list;
    }
}

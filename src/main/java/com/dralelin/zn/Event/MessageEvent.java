/*
 * Parses a message pull reply into FamilyMessageModel entries, each tagged with the owner id read
 * once from AppUtil.getIMEI.
 */
package com.dralelin.zn.Event;

import android.content.Context;

import com.dralelin.zn.Model.FamilyMessageModel;
import com.dralelin.zn.Utils.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取到的留言，最新的在前；id和time为这一块最后一条留言的，下次拉取时带上
 */
public class MessageEvent {

    private boolean isSuccess;
    private String id = "";
    private String time = "";
    private List<FamilyMessageModel> familyMessageModels = new ArrayList<>();

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public List<FamilyMessageModel> getFamilyMessageModels() {
        return familyMessageModels;
    }

    public MessageEvent(Context mContext, String result) {
        try {
            JSONObject jsonObj = new JSONObject(result);
            // Success here is errorCode 0, not 1000 as in the other events; optInt also gives 0
            // when errorCode is absent.
            if (jsonObj.optInt("errorCode") == 0) {
                this.isSuccess = true;
                String ownerId = AppUtil.getIMEI(mContext);
                // getJSONArray throws when data is missing, and the catch then resets isSuccess to
                // false even though it was already set true above.
                JSONArray data = jsonObj.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    // id and time are overwritten on each pass, and an empty array leaves both
                    // empty.
                    id = item.optString("id");
                    time = item.optString("time");
                    familyMessageModels.add(new FamilyMessageModel(ownerId, id, item.optString("fromId"), item.optInt("type"),
                            item.optString("content"), time, item.optString("face"), item.optString("nick")));
                }
            }
        } catch (JSONException e) {
            this.isSuccess = false;
        }
    }
}

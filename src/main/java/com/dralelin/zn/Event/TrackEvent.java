/*
 * Parses a track reply into LocationModel points. errorCode 1000 fills the list in data order, and
 * any other code keeps the server's errorMsg instead.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.LocationModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹
 */
public class TrackEvent {
    private boolean isSuccess;
    private String errorMsg;
    private List<LocationModel> locationModels;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<LocationModel> getLocationModels() {
        return locationModels;
    }

    public TrackEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);

            if (jsonObject.optInt("errorCode") == 1000) {
                isSuccess = true;
                // The list exists before data is read, so a missing data array yields an empty
                // list rather than null.
                locationModels = new ArrayList<>();
                JSONArray data = jsonObject.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    locationModels.add(LocationModel.buildJson(data.getJSONObject(i)));
                }
            } else {
                isSuccess = false;
                errorMsg = jsonObject.optString("errorMsg");
            }
        } catch (JSONException je) {
            // A throw partway through the loop leaves the points parsed so far in the list, but
            // with isSuccess false; errorMsg stays null on this path.
            isSuccess = false;
        }
    }
}

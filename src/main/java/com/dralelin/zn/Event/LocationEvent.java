/*
 * Turns a raw JSON response into a success flag plus a LocationModel, which
 * LocationModel.buildJson builds from the data object. Unlike the reading events, this class keeps
 * no errorCode, and it reads errorMsg only on the failure branch.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.LocationModel;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationEvent {
    private boolean isSuccess;
    private String errorMsg;
    private LocationModel locationModel;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public LocationModel getLocationModel() {
        return locationModel;
    }

    public void setLocationModel(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    public LocationEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);

            if (jsonObject.optInt("errorCode") == 1000) {
                isSuccess = true;

                // optJSONObject yields null when data is missing, and that null goes straight to
                // buildJson.
                JSONObject data = jsonObject.optJSONObject("data");
                locationModel = LocationModel.buildJson(data);

            } else {
                isSuccess = false;
                errorMsg = jsonObject.optString("errorMsg");
            }
        } catch (JSONException je) {
            // After a malformed response, errorMsg and locationModel both remain null.
            isSuccess = false;
        }
    }
}

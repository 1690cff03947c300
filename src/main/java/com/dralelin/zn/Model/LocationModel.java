/*
 * Holds one map point as a latitude and longitude pair, built directly or from a JSON object by
 * buildJson.
 */
package com.dralelin.zn.Model;

import org.json.JSONObject;

/**
 * 定位点
 */
public class LocationModel {
    //    latitude	纬度
    private double latitude;
    //    longitude	经度
    private double longitude;

    public LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns null for a null object; a missing or non-numeric key makes optDouble return NaN, so
     * that coordinate comes back as NaN rather than the parse failing.
     */
    public static LocationModel buildJson(JSONObject jsObj) {
        if (jsObj == null) {
            return null;
        }
        return new LocationModel(jsObj.optDouble("latitude"), jsObj.optDouble("longitude"));
    }
}

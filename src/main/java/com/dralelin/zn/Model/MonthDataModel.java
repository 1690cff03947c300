/*
 * Turns a JSON array of monthly report entries into a list of rows, one per element and in array
 * order, each keeping an id, report name, date and result text fixed at construction.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月报列表中的一条
 */
public class MonthDataModel {
    private String id;
    private String reportName;
    private String dateTime;
    private String resultDesc;

    public MonthDataModel(String id, String reportName, String dateTime, String resultDesc) {
        this.id = id;
        this.reportName = reportName;
        this.dateTime = dateTime;
        this.resultDesc = resultDesc;
    }

    public String getId() {
        return id;
    }

    public String getReportName() {
        return reportName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * jsArray must not be null; an empty array gives an empty list. getJSONObject throws
     * JSONException when an element is not an object, which aborts the loop and discards the rows
     * already built. Missing keys become empty strings through optString.
     */
    public static List<MonthDataModel> buildJson(JSONArray jsArray) throws JSONException {
        ArrayList<MonthDataModel> mList = new ArrayList<>();
        for (int i = 0; i < jsArray.length(); i++) {
            JSONObject jsObj = jsArray.getJSONObject(i);
            mList.add(new MonthDataModel(jsObj.optString("id"),
                    jsObj.optString("reportName"),
                    jsObj.optString("dateTime"),
                    jsObj.optString("resultDesc")));
        }
        return mList;
    }
}

/*
 * Parses a paged list of monthly reports from a JSON response. Status and paging fields
 * (hasNextPage, count, first and last page times) are copied as raw strings from the top level.
 * The "data" array is handed to MonthDataModel.buildJson, but only when errorCode is "1000".
 */
package com.dralelin.zn.Model;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthReportModel{

	private String errorCode;
	private String errorMsg;
	/**
	 * Paging values are kept as strings exactly as optString returns them, so a missing key yields
	 * "" rather than a default number or boolean.
	 */
	private String hasNextPage;
	private String count;
	private String pageFirstTime;
	private String pageLastTime;
	private List<MonthDataModel> monthData;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getPageLastTime() {
        return pageLastTime;
    }

    public void setPageLastTime(String pageLastTime) {
        this.pageLastTime = pageLastTime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPageFirstTime() {
        return pageFirstTime;
    }

    public void setPageFirstTime(String pageFirstTime) {
        this.pageFirstTime = pageFirstTime;
    }

    public List<MonthDataModel> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<MonthDataModel> monthData) {
        this.monthData = monthData;
    }

    /**
     * Reads all scalar fields first, because the errorCode read here decides whether the data
     * array is parsed at all.
     */
    public static MonthReportModel buildJson(String json) throws JSONException {
        MonthReportModel model = new MonthReportModel();
        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        model.setHasNextPage(jsonObject.optString("hasNextPage"));
        model.setCount(jsonObject.optString("count"));
        model.setPageLastTime(jsonObject.optString("pageLastTime"));
        model.setPageFirstTime(jsonObject.optString("pageFirstTime"));
        // optString returns "" for a missing key, so this equals call cannot hit null; for any
        // code other than "1000", monthData stays null.
        if(model.getErrorCode().equals("1000")){
            model.setMonthData(MonthDataModel.buildJson(jsonObject.optJSONArray("data")));
        }
        return model;
    }
}

/*
 * Turns a JSON response into one month's detail record: header fields plus a list of label/text
 * pairs, one for each report the server filled in. buildJson reads errorCode and errorMsg from the
 * top-level object and everything else from the nested "data" object. It then checks seven report
 * keys in a fixed order. It wraps each non-empty one in a MonthDetailModel whose first argument is
 * a Chinese display label ending in a colon.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthDetailListModel {
    private String id;
    private String dateTime;
    private String title;
    private String doctorName;
    /**
     * Built only by buildJson or the setter and null before that; each entry pairs a display label
     * with the raw report text from "data".
     */
    private List<MonthDetailModel> monthDetailModels;

    /**
     * Error fields come from the top level of the response, unlike every other field, which comes
     * from the nested "data" object.
     */
    private String errorCode;
    private String errorMsg;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public List<MonthDetailModel> getMonthDetailModels() {
        return monthDetailModels;
    }

    public void setMonthDetailModels(List<MonthDetailModel> monthDetailModels) {
        this.monthDetailModels = monthDetailModels;
    }

    /**
     * Fills the model in the order header, then reports, so a caller can read the errorCode even
     * when no report is present; throws JSONException when the input is not a JSON object.
     */
    public static MonthDetailListModel buildJson(String json) throws JSONException {
        MonthDetailListModel model = new MonthDetailListModel();
        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        // optJSONObject gives null when "data" is absent or not an object, and the lines below
        // read from it without a check.
        JSONObject mJson = jsonObject.optJSONObject("data");
        model.setId(mJson.optString("id"));
        model.setDateTime(mJson.optString("dateTime"));
        model.setTitle(mJson.optString("title"));
        model.setDoctorName(mJson.optString("doctorName"));
        List<MonthDetailModel> monthDetailModels = new ArrayList<>();
        // A report is added only if its key exists and its string form is non-empty. For example,
        // with spoReport "ok" and tempReport "", the list holds just one entry: the blood-oxygen
        // label paired with "ok".
        if(mJson.has("breathReport")&&mJson.optString("breathReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("呼吸率报告:",mJson.optString("breathReport")));
        }
        if(mJson.has("spoReport")&&mJson.optString("spoReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("血氧报告:",mJson.optString("spoReport")));
        }
        if(mJson.has("pulseReport")&&mJson.optString("pulseReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("脉率报告:",mJson.optString("pulseReport")));
        }
        if(mJson.has("ecgReport")&&mJson.optString("ecgReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("心电报告:",mJson.optString("ecgReport")));
        }
        if(mJson.has("nibpReport")&&mJson.optString("nibpReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("血压报告:",mJson.optString("nibpReport")));
        }
        if(mJson.has("urineReport")&&mJson.optString("urineReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("尿检报告:",mJson.optString("urineReport")));
        }
        if(mJson.has("tempReport")&&mJson.optString("tempReport").length() != 0){
            monthDetailModels.add(new MonthDetailModel("体温报告:",mJson.optString("tempReport")));
        }
        // The list is always set, even when empty, so after buildJson the getter returns a list
        // rather than null.
        model.setMonthDetailModels(monthDetailModels);
        return model;
    }

}

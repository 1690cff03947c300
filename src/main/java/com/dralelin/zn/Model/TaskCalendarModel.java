/*
 * Parses a task-calendar response holding cashback amounts and two lists of date strings. When
 * errorCode is "1000", it sets success, copies the monthly, daily and total cashback text, and
 * converts the "completeDateList" and "dateList" arrays into Java string lists. On any other code,
 * only the code and message are kept, and both lists stay null.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskCalendarModel {


    private boolean success;

    private String errorCode;
    private String errorMsg;
    private String montlyCashback;
    private String dailyCashback;
    private String cashback;
    /**
     * Each date is kept as the text of its array element, in array order; no date parsing takes
     * place.
     */
    private List<String> dateList;
    private List<String> completeDateList;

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

    public String getMontlyCashback() {
        return montlyCashback;
    }

    public void setMontlyCashback(String montlyCashback) {
        this.montlyCashback = montlyCashback;
    }

    public String getDailyCashback() {
        return dailyCashback;
    }

    public void setDailyCashback(String dailyCashback) {
        this.dailyCashback = dailyCashback;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getdateList() {
        return dateList;
    }

    public void setdateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public List<String> getcompleteDateList() {
        return completeDateList;
    }

    public void setcompleteDateList(List<String> completeDateList) {
        this.completeDateList = completeDateList;
    }

    public static TaskCalendarModel buildJson(String json) throws JSONException {

        TaskCalendarModel model = new TaskCalendarModel();

        JSONObject jsonObject = new JSONObject(json);

        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        // optString gives "" for an absent code, which fails this check, so equals never sees
        // null.
        if (model.errorCode.equals("1000")) {
            model.setSuccess(true);
            model.setMontlyCashback(jsonObject.optString("montlyCashback"));
            model.setDailyCashback(jsonObject.optString("dailyCashback"));
            model.setCashback(jsonObject.optString("cashback"));
            // On success, both arrays must be present as JSON arrays. optJSONArray returns null
            // for an absent or non-array key, and the loop's length() call would then throw
            // NullPointerException.
            JSONArray completeDateArray = jsonObject.optJSONArray("completeDateList");
            List<String> completeDateList = new ArrayList<>();
            for (int i=0; i<completeDateArray.length();i++){
                // optString converts each element to text, so a numeric element such as 20 is
                // stored as "20".
                completeDateList.add(completeDateArray.optString(i));
            }
            model.setcompleteDateList(completeDateList);
            JSONArray dateArray = jsonObject.optJSONArray("dateList");
            List<String> dateList = new ArrayList<>();
            // Same element-by-element copy for dateList, keeping the array's order.
            for (int i=0; i<dateArray.length();i++){
                dateList.add(dateArray.optString(i));
            }
            model.setdateList(dateList);

        }
        else {
            model.setSuccess(false);
        }

        return model;
    }

}

/*
 * Parses a trend-chart reply whose payload sits under a jsonData object. errorCode 0 there means
 * success, after which the start and end times and a list of TrendModel points are filled; each
 * point carries a score, a date and morning, afternoon and night values. Any other code keeps only
 * errorMsg.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.TrendModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendChartEvent {
    private int errorCode;
    private boolean isSuccess;// 是否加载成功
    private String errorMsg;// 错误信息
    private String startTime;
    private String endTime;
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<TrendModel> getList() {
        return list;
    }

    public void setList(List<TrendModel> list) {
        this.list = list;
    }

    /**
     * Stays null when the reply has no data array, an empty one, or fails part-way, so readers
     * must check for null even when isSuccess is true.
     */
    private List<TrendModel> list;

    public TrendChartEvent() {
        super();
    }

    public TrendChartEvent(String result, int signType) {
        super();
        //signType 暂时没用
        try {
            JSONObject jsonBody = new JSONObject(result);//string转换出来的jsonobject
            // A reply without jsonData throws here before any field is set, leaving isSuccess
            // false and every field at its default.
            JSONObject jsonObj = jsonBody.getJSONObject("jsonData");//得到封装的jsonobject对象
            this.errorCode = jsonObj.optInt("errorCode");
            if (this.errorCode != 0) {
                this.isSuccess = false;
                errorMsg = jsonObj.optString("errorMsg");
            } else {
                this.isSuccess = true;
                startTime = jsonObj.optString("launchBeginTime");
                endTime = jsonObj.optString("launchEndTime");
                JSONArray mArray = jsonObj.optJSONArray("data");
                if (mArray == null || mArray.length() == 0) {//无数据返回空
                    return;
                }
                // Points are collected in a local list that is assigned only after the whole loop.
                // A non-object element therefore throws out of the loop with list still null while
                // isSuccess stays true.
                List<TrendModel> dataList = new ArrayList<TrendModel>();
                for (int i = 0; i < mArray.length(); i++) {
                    TrendModel trendModel = new TrendModel();
                    JSONObject mJson = mArray.getJSONObject(i);
                    // Missing numeric keys give 0 and a missing date gives an empty string, so one
                    // sparse point does not end the parse.
                    trendModel.setScore(mJson.optInt("score"));
                    trendModel.setDate(mJson.optString("date"));
                    trendModel.setMorning(mJson.optInt("morning"));
                    trendModel.setAfternoon(mJson.optInt("afternoon"));
                    trendModel.setNight(mJson.optInt("night"));
                    dataList.add(trendModel);
                }
                list = dataList;
            }
        } catch (JSONException e) {
        }
    }
}

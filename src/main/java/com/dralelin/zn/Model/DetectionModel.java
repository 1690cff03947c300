/*
 * Holds one monitoring reading and parses an array of readings. The buildJson method copies JSON
 * fields into typed fields. Most ints come from optInt, and three values arrive as text that may
 * be empty. One model covers several kinds of reading, including blood pressure, temperature,
 * oxygen, heart and breath rate, step counts, stars and blood glucose. The fields that don't apply
 * to a reading keep their zero defaults. Each element produces a fresh instance, and the instance
 * buildJson is called on is left unchanged.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监测
 */
public class DetectionModel implements Serializable {

    //	    validType	是否有数据
    private int validType;
    //	    signType	监测项
    private int signType;
    //	    signName	监测名称
    private String signName;
    //	    id	主键ID
    private String id;
    //	    sort	排序
    private int sort;
    //	    color	监测对应的颜色
    private int color;
    //	    launchDateTime	最后一次检测时间
    private String launchDateTime;
    //	    state	状态
    private int state;
    //	    shrinkVal	收缩压
    private int shrinkVal;
    //	    diastolicVal	舒张压
    private int diastolicVal;
    //	    temp	体温
    private float tempOne;
    //	    saturation	血红蛋白浓度
    private int saturation;
    //	    heartRate	心跳
    private int heartRate;
    //	    breathRate	呼吸率
    private int breathRate;
    //	    step	计步已完成
    private int step;
    //	    target	计步目标
    private int target;
    //	    finishPercent	完成百分比
    private int finishPercent;
    //	    is_task_today	今日任务
    private boolean isTaskToday;
    //	    targetStar	总星球
    private int targetStar;
    //	    finishStar	完成星球
    private int finishStar;
    //	    glucometer	血糖
    private float glucometer;
    //	    gluType	血糖类型
    private int bloodSugarType;

    /**
     * color is read with optInt, so it holds a number. A value sent as text that isn't a plain
     * integer ends up as 0.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Filled from the JSON key gluValue, not a key named after the field.
     */
    public float getGlucometer() {
        return glucometer;
    }

    public void setGlucometer(float glucometer) {
        this.glucometer = glucometer;
    }

    /**
     * Filled from the JSON key gluType.
     */
    public int getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(int bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getShrinkVal() {
        return shrinkVal;
    }

    public void setShrinkVal(int shrinkVal) {
        this.shrinkVal = shrinkVal;
    }

    public int getDiastolicVal() {
        return diastolicVal;
    }

    public void setDiastolicVal(int diastolicVal) {
        this.diastolicVal = diastolicVal;
    }

    /**
     * Filled from the JSON key temp. An empty value gives 0.
     */
    public float getTempOne() {
        return tempOne;
    }

    public void setTempOne(float tempOne) {
        this.tempOne = tempOne;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }


    /**
     * Filled from the JSON key is_task_today.
     */
    public boolean isTaskToday() {
        return isTaskToday;
    }

    public void setIsTaskToday(boolean isTaskToday) {
        this.isTaskToday = isTaskToday;
    }

    public int getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }

    public int getTargetStar() {
        return targetStar;
    }

    public void setTargetStar(int targetStar) {
        this.targetStar = targetStar;
    }

    public int getFinishStar() {
        return finishStar;
    }

    public void setFinishStar(int finishStar) {
        this.finishStar = finishStar;
    }


    /**
     * This is an instance method, so a throwaway DetectionModel is needed just to call it. A null
     * array throws NullPointerException at jsonArray.length(), and an element that isn't an object
     * makes getJSONObject throw JSONException. The output order follows the array order. The sort
     * field is only copied, and the list is not reordered by it.
     */
    public List<DetectionModel> buildJson(JSONArray jsonArray) throws JSONException {
        List<DetectionModel> models = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            DetectionModel model = new DetectionModel();
            JSONObject mJson = jsonArray.getJSONObject(i);
            // optInt returns 0 for a missing or non-numeric key, so 0 can't be told apart from
            // "absent" for any of these int fields.
            model.setValidType(mJson.optInt("validType"));
            model.setSignType(mJson.optInt("signType"));
            model.setSignName(mJson.optString("signName"));
            model.setId(mJson.optString("id"));
            model.setSort(mJson.optInt("sort"));
            model.setColor(mJson.optInt("color"));
            model.setLaunchDateTime(mJson.optString("launchDateTime"));
            model.setState(mJson.optInt("state"));
            model.setShrinkVal(mJson.optInt("shrinkVal"));
            model.setDiastolicVal(mJson.optInt("diastolicVal"));
            // An empty temp gives 0. Otherwise the text goes through Float.parseFloat, so "36.5"
            // becomes 36.5f, while non-numeric text throws NumberFormatException and aborts the
            // whole list.
            model.setTempOne(mJson.optString("temp").equals("") ? 0 : Float.parseFloat(mJson.optString("temp")));
            model.setSaturation(mJson.optInt("saturation"));
            model.setHeartRate(mJson.optInt("heartRate"));
            model.setBreathRate(mJson.optInt("breathRate"));
            model.setStep(mJson.optInt("step"));
            model.setTarget(mJson.optInt("target"));
            model.setFinishPercent(mJson.optInt("finishPercent"));
            // optBoolean gives true only for the boolean true or the text "true" in any case, and
            // false for everything else, including a missing key.
            model.setIsTaskToday(mJson.optBoolean("is_task_today"));
            model.setTargetStar(mJson.optInt("targetStar"));
            model.setFinishStar(mJson.optInt("finishStar"));
            // This uses the same empty-to-zero rule as temp. A numeric JSON value is first turned
            // to text by optString and then parsed back to a float.
            model.setGlucometer(mJson.optString("gluValue").equals("") ? 0 : Float.parseFloat(mJson.optString("gluValue")));

            // Integer.parseInt rejects decimal text such as "1.0" with NumberFormatException,
            // unlike the optInt calls used for the other int fields.
            model.setBloodSugarType(mJson.optString("gluType").equals("") ? 0 : Integer.parseInt(mJson.optString("gluType")));

            models.add(model);
        }
        return models;
    }
}

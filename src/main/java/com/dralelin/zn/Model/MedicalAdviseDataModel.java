/*
 * Holds one medical-advice record and parses an array of them. The records are the unread flag,
 * id, title, time, monitoring item and result description, all kept as strings. Unlike the bill
 * and feedback models, it does not implement Serializable.
 */
package com.dralelin.zn.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 就诊有多条数据
 */


public class MedicalAdviseDataModel {

    //               isNoRead:是否未读
    private String isNoRead;
    //                id:就诊记录id
    private String id;
    //                 title:就诊记录标题
    private String title;
    //                 dateTime:就诊时间
    private String dateTime;
    //				    signType:监测项
    private String signType;
    //				    resultDesc:结论描述
    private String resultDesc;

    public String getIsNoRead() {
        return isNoRead;
    }

    public void setIsNoRead(String isNoRead) {
        this.isNoRead = isNoRead;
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


    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public MedicalAdviseDataModel() {
    }

    /**
     * The argument order is isNoRead, id, title, dateTime, signType, resultDesc. buildJson passes
     * the JSON values in this same order, so reordering the parameters would silently swap fields.
     */
    public MedicalAdviseDataModel(String isNoRead, String id, String title, String dateTime, String signType, String resultDesc) {
        this.isNoRead = isNoRead;
        this.id = id;
        this.title = title;
        this.dateTime = dateTime;
        this.signType = signType;
        this.resultDesc = resultDesc;
    }

    /**
     * A null array throws NullPointerException at jsArray.length(), and an element that isn't an
     * object makes getJSONObject throw JSONException. Missing keys become "". The result is an
     * ArrayList in array order.
     */
    public static List<MedicalAdviseDataModel> buildJson(JSONArray jsArray) throws JSONException {
        ArrayList<MedicalAdviseDataModel> mList = new ArrayList<>();
        for (int i = 0; i < jsArray.length(); i++) {
            JSONObject jsObj = jsArray.getJSONObject(i);
            mList.add(new MedicalAdviseDataModel(jsObj.optString("isNoRead"),
                    jsObj.optString("id"),
                    jsObj.optString("title"),
                    jsObj.optString("dateTime"),
                    jsObj.optString("signType"),
                    jsObj.optString("resultDesc")
            ));


        }
        return mList;
    }

}

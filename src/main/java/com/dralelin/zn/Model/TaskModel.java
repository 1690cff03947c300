/*
 * Parses the day's task list: buildJson walks a JSON array, reads each task's text fields and
 * hands its "physicalDetail" array to TaskDetailModel.buildJson, so every TaskModel carries its
 * own nested list of device progress. The resulting objects are Serializable and are not changed
 * after construction.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日任务中的一项
 */
public class TaskModel implements Serializable {
    //    title	任务名称
    private String title;
    //    target	任务目标
    private String target;
    //    icon	任务图标地址，为空时显示外设图标
    private String icon;
    //    physicalCount	外设数量
    private String physicalCount;
    //    star	任务星数
    private String star;
    //    progress	完成星数
    private String progress;
    //    physicalDetail	外设完成情况
    private List<TaskDetailModel> taskDetailModel;

    /**
     * Stores the given detail list as passed; buildJson always supplies a non-null list.
     */
    public TaskModel(String title, String target, String icon, String physicalCount, String star, String progress, List<TaskDetailModel> taskDetailModel) {
        this.title = title;
        this.target = target;
        this.icon = icon;
        this.physicalCount = physicalCount;
        this.star = star;
        this.progress = progress;
        this.taskDetailModel = taskDetailModel;
    }

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhysicalCount() {
        return physicalCount;
    }

    public String getStar() {
        return star;
    }

    public String getProgress() {
        return progress;
    }

    public List<TaskDetailModel> getTaskDetailModel() {
        return taskDetailModel;
    }

    /**
     * jsArray must be non-null. For each element the nested array is read first with optJSONArray,
     * which gives null when the key is missing or holds a non-array value; that null is replaced
     * by an empty JSONArray, so the task still gets an empty, non-null detail list.
     */
    public static List<TaskModel> buildJson(JSONArray jsArray) throws JSONException {
        List<TaskModel> mList = new ArrayList<>();
        for (int i = 0; i < jsArray.length(); i++) {
            JSONObject jsObj = jsArray.getJSONObject(i);
            JSONArray details = jsObj.optJSONArray("physicalDetail");
            mList.add(new TaskModel(jsObj.optString("title"),
                    jsObj.optString("target"),
                    jsObj.optString("icon"),
                    jsObj.optString("physicalCount"),
                    jsObj.optString("star"),
                    jsObj.optString("progress"),
                    TaskDetailModel.buildJson(details == null ? new JSONArray() : details)));
        }
        return mList;
    }
}

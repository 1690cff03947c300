/*
 * Parses one task's per-device progress: buildJson turns each object of a JSON array into a row of
 * device type, progress and target, all kept as strings; TaskModel.buildJson calls it for each
 * task's "physicalDetail" array.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务中一个外设的完成情况
 */
public class TaskDetailModel implements Serializable {
    //    physicalId	外设类型 1心电 2心率 3血氧 4呼吸率 5体温 6血压 7尿检 8血糖 9计步器
    private String physicalId;
    //    progress	已测次数（计步器为步数），"0"为未完成
    private String progress;
    //    target	目标
    private String target;

    public TaskDetailModel(String physicalId, String progress, String target) {
        this.physicalId = physicalId;
        this.progress = progress;
        this.target = target;
    }

    public String getPhysicalId() {
        return physicalId;
    }

    public String getProgress() {
        return progress;
    }

    public String getTarget() {
        return target;
    }

    /**
     * jsArray must be non-null; TaskModel passes an empty JSONArray when the key is absent, so
     * this loop then returns an empty list. Values stay strings, so a numeric progress of 0 comes
     * out as "0".
     */
    public static List<TaskDetailModel> buildJson(JSONArray jsArray) throws JSONException {
        List<TaskDetailModel> mList = new ArrayList<>();
        for (int i = 0; i < jsArray.length(); i++) {
            JSONObject jsObj = jsArray.getJSONObject(i);
            mList.add(new TaskDetailModel(jsObj.optString("physicalId"),
                    jsObj.optString("progress"),
                    jsObj.optString("target")));
        }
        return mList;
    }
}

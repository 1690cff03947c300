/*
 * Builds the message-centre summary from a JSON response. It holds four sections (family, check
 * reminder, task reminder and system notice), each with content, time and a count or read flag.
 * When errorCode is "1000", buildJson reads each section object that is present. It stores its
 * fields, then appends a MessageDetailModel with a Chinese title and an Android drawable id. The
 * list order is always family, check, task, system, with absent sections skipped.
 */
package com.dralelin.zn.Model;

import com.dralelin.zn.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable, so all fields are plain Strings plus a List of MessageDetailModel.
 */
public class MyMessageModel implements Serializable {
    private String errorCode;
    private String errorMsg;
    /**
     * The per-section fields below are filled only by buildJson when the matching section object
     * exists; otherwise they stay null.
     */
    private String family_content;
    private String family_msgTime;
    private String family_unReadNum;
    private String check_content;
    private String check_msgTime;
    private String check_isRead;
    private String system_content;
    private String system_msgTime;
    private String system_unReadNum;
    private String task_content;
    private String task_msgTime;
    private String task_unReadNum;
    /**
     * Null unless errorCode was "1000"; then it holds zero to four entries, one per section object
     * present in the response.
     */
    private List<MessageDetailModel> messageDetailModel;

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

    public String getFamily_content() {
        return family_content;
    }

    public void setFamily_content(String family_content) {
        this.family_content = family_content;
    }

    public String getFamily_msgTime() {
        return family_msgTime;
    }

    public void setFamily_msgTime(String family_msgTime) {
        this.family_msgTime = family_msgTime;
    }

    public String getFamily_unReadNum() {
        return family_unReadNum;
    }

    public void setFamily_unReadNum(String family_unReadNum) {
        this.family_unReadNum = family_unReadNum;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_msgTime() {
        return check_msgTime;
    }

    public void setCheck_msgTime(String check_msgTime) {
        this.check_msgTime = check_msgTime;
    }

    public String getCheck_isRead() {
        return check_isRead;
    }

    public void setCheck_isRead(String check_isRead) {
        this.check_isRead = check_isRead;
    }

    public String getSystem_content() {
        return system_content;
    }

    public void setSystem_content(String system_content) {
        this.system_content = system_content;
    }

    public String getSystem_msgTime() {
        return system_msgTime;
    }

    public void setSystem_msgTime(String system_msgTime) {
        this.system_msgTime = system_msgTime;
    }

    public String getSystem_unReadNum() {
        return system_unReadNum;
    }

    public void setSystem_unReadNum(String system_unReadNum) {
        this.system_unReadNum = system_unReadNum;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getTask_msgTime() {
        return task_msgTime;
    }

    public void setTask_msgTime(String task_msgTime) {
        this.task_msgTime = task_msgTime;
    }

    public String getTask_unReadNum() {
        return task_unReadNum;
    }

    public void setTask_unReadNum(String task_unReadNum) {
        this.task_unReadNum = task_unReadNum;
    }

    public List<MessageDetailModel> getMessageDetailModel() {
        return messageDetailModel;
    }

    public void setMessageDetailModel(List<MessageDetailModel> messageDetailModel) {
        this.messageDetailModel = messageDetailModel;
    }

    /**
     * Throws JSONException if the input is not a JSON object; a parsed response with any other
     * errorCode still returns a model carrying just errorCode and errorMsg.
     */
    public static MyMessageModel buildJson(String json) throws JSONException {
        MyMessageModel model = new MyMessageModel();
        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        // The list is created up front but only attached to the model inside the success branch.
        List<MessageDetailModel> messageDetailModel = new ArrayList<>();

        // Reads the field directly; it is never null here because optString returns "" for a
        // missing key.
        if(model.errorCode.equals("1000")){
            JSONObject mJson = jsonObject.optJSONObject("familyMsg");
            // optJSONObject returns null for a missing or non-object key, so each section is
            // skipped rather than added with empty text.
            if(mJson != null){
                model.setFamily_content(mJson.optString("content"));
                model.setFamily_msgTime(mJson.optString("msgTime"));
                model.setFamily_unReadNum(mJson.optString("unReadNum"));
                messageDetailModel.add(new MessageDetailModel("家庭消息",model.family_content,model.family_msgTime,model.family_unReadNum, R.drawable.icon_family_message));
            }
            mJson = jsonObject.optJSONObject("checkMsg");
            if(mJson != null){
                model.setCheck_content(mJson.optString("content"));
                model.setCheck_msgTime(mJson.optString("msgTime"));
                // The check section has a read flag instead of an unread count, and that flag goes
                // into the same fourth constructor slot the other sections use for their count.
                model.setCheck_isRead(mJson.optString("isRead"));
                messageDetailModel.add(new MessageDetailModel("检测提醒",model.check_content,model.check_msgTime,model.check_isRead, R.drawable.icon_check_remind));
            }
            mJson = jsonObject.optJSONObject("taskMsg");
            if(mJson != null){
                model.setTask_content(mJson.optString("content"));
                model.setTask_msgTime(mJson.optString("msgTime"));
                // This stores the section's "isRead" value, not "unReadNum", into task_unReadNum,
                // and that value is what the task entry carries in its fourth slot.
                model.setTask_unReadNum(mJson.optString("isRead"));
                messageDetailModel.add(new MessageDetailModel("任务提醒",model.task_content,model.task_msgTime,model.task_unReadNum, R.drawable.icon_task_remind));
            }
            mJson = jsonObject.optJSONObject("systemMsg");
            if(mJson != null){
                model.setSystem_content(mJson.optString("content"));
                model.setSystem_msgTime(mJson.optString("msgTime"));
                model.setSystem_unReadNum(mJson.optString("unReadNum"));
                messageDetailModel.add(new MessageDetailModel("系统通知",model.system_content,model.system_msgTime,model.system_unReadNum, R.drawable.icon_system));
            }
            // Set even if no section was present, so a successful response yields an empty list
            // rather than null.
            model.setMessageDetailModel(messageDetailModel);
        }
        return model;
    }

}

/*
 * Turns a raw JSON response for a detection summary into an event holding identifiers, states,
 * star counts and a list of DetectionModel entries. The parsing constructor reads errorCode and
 * errorMsg. Only for code 1000 does it read the data object and pass that object's detail array to
 * DetectionModel.buildJson, which builds the list. A JSONException anywhere leaves isSuccess
 * false.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.DetectionModel;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetectionEvent implements Serializable {

    private int errorCode;
    private String errorMsg;
    private boolean isSuccess;
    /**
     * ownerId is an int read with optInt here, unlike the string ownerId of the reading events.
     */
    private int ownerId;
    private int gid;
    private int vipType;
    private int allState;
    private List<DetectionModel> models;
    private int targetStar;
    private int finishStar;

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

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getAllState() {
        return allState;
    }

    public void setAllState(int allState) {
        this.allState = allState;
    }

    public void setModels(List<DetectionModel> models) {
        this.models = models;
    }

    public List<DetectionModel> getModels() {
        return models;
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

    public DetectionEvent() {
    }

    public DetectionEvent(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);

            errorCode = jsonObject.optInt("errorCode");
            errorMsg = jsonObject.optString("errorMsg");

            if (errorCode == 1000) {
                isSuccess = true;

                // optJSONObject returns null rather than throwing when data is missing or is not
                // an object.
                JSONObject mJson = jsonObject.optJSONObject("data");

                ownerId = mJson.optInt("ownerId");
                // gid is read from the key gId, with a capital I, so a response using the key gid
                // would leave it at 0.
                gid = mJson.optInt("gId");
                vipType = mJson.optInt("vipType");
                allState = mJson.optInt("allState");
                // targetStar and finishStar each default to 0 when their keys are absent.
                targetStar = mJson.optInt("targetStar");
                finishStar = mJson.optInt("finishStar");

                // optJSONArray returns null when detail is missing or not an array, and that null
                // is passed to buildJson unchanged.
                JSONArray detailJson = mJson.optJSONArray("detail");

                // A fresh DetectionModel instance exists only to call buildJson, and the list that
                // call returns becomes models.
                DetectionModel model = new DetectionModel();
                models = model.buildJson(detailJson);

            } else {
                isSuccess = false;
            }
        } catch (JSONException e) {
            isSuccess = false;
        }
    }
}

/*
 * Parses the response to posting feedback: an error code plus the feedback entry from the nested
 * data object. The entry is built by FeedbackDataModel.parseJsonObject.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈
 */


public class FeedbackPostModel implements Serializable {
    private static final String TAG = FeedbackPostModel.class.getCanonicalName();
    private String errorCode;
    private FeedbackDataModel feedbackData;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public FeedbackDataModel getFeedbackData() {
        return feedbackData;
    }

    public void setFeedbackData(FeedbackDataModel feedbackData) {
        this.feedbackData = feedbackData;
    }

    public FeedbackPostModel() {
    }

    public FeedbackPostModel(String errorCode, FeedbackDataModel feedbackData) {
        this.errorCode = errorCode;
        this.feedbackData = feedbackData;
    }

    /**
     * If data is missing or not an object, optJSONObject returns null and parseJsonObject throws
     * NullPointerException. The error code is stored as text whatever its value, and it is not
     * checked before data is read.
     */
    public static FeedbackPostModel parseJson(String json) throws JSONException {
        FeedbackPostModel model = new FeedbackPostModel();
        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        JSONObject mJson = jsonObject.optJSONObject("data");
        model.setFeedbackData(FeedbackDataModel.parseJsonObject(mJson));
        return model;
    }

}

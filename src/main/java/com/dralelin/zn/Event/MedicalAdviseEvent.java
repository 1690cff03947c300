/*
 * Parses a raw response with MedicalAdviseModel.BuildJson, which may throw JSONException to the
 * caller, and derives a success flag from the model's error code and message.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MedicalAdviseModel;

import org.json.JSONException;

/**
 * 体检结果-成员体检建议
 */
public class MedicalAdviseEvent {
    private MedicalAdviseModel medicalAdviseModel;

    private boolean success;

    public MedicalAdviseModel getMedicalAdviseModel() {
        return medicalAdviseModel;
    }

    public void setMedicalAdviseModel(MedicalAdviseModel medicalAdviseModel) {
        this.medicalAdviseModel = medicalAdviseModel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MedicalAdviseEvent() {
    }

    public MedicalAdviseEvent(String responseString) throws JSONException {
        medicalAdviseModel = MedicalAdviseModel.BuildJson(responseString);
        // Failure needs both a code other than 1000 and a message other than 成功, so code 1001 with
        // the message 成功 still counts as success.
        if (Integer.valueOf(medicalAdviseModel.getErrorCode()) != 1000 && !medicalAdviseModel.getErrorMsg().equals("成功")) {
            success = false;
        } else {
            success = true;
        }
    }
}

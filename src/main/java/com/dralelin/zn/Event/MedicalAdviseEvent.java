package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MedicalAdviseModel;

import org.json.JSONException;

/**
 * 体检结果-成员体检建议
 */
public class MedicalAdviseEvent {
    private MedicalAdviseModel medicalEvent;

    private boolean success;

    public MedicalAdviseModel getMedicalEvent() {
        return medicalEvent;
    }

    public void setMedicalEvent(MedicalAdviseModel medicalEvent) {
        this.medicalEvent = medicalEvent;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MedicalAdviseEvent() {
    }

    /**
     * A JSONException from MedicalAdviseModel.BuildJson reaches the caller instead of being
     * caught.
     */
    public MedicalAdviseEvent(String responseString) throws JSONException {
        medicalEvent = MedicalAdviseModel.BuildJson(responseString);
        // Success when errorCode is 1000 or errorMsg equals "成功"; failure needs both to differ.
        if (Integer.valueOf(medicalEvent.getErrorCode()) != 1000 && !medicalEvent.getErrorMsg().equals("成功")) {
            success = false;
        } else {
            success = true;
        }
    }
}

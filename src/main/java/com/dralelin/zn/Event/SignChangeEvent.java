/*
 * Carries the newly selected SignModel and its sign type to whatever reacts to a sign change.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.SignModel;

/**
 * 包含信号类型的状态变化
 */
public class SignChangeEvent {

    private SignModel curSingModel;

    public SignModel getCurSingModel() {
        return curSingModel;
    }

    public void setCurSingModel(SignModel curSingModel) {
        this.curSingModel = curSingModel;
    }

    public int getCurrentSignType() {
        return currentSignType;
    }

    public void setCurrentSignType(int currentSignType) {
        this.currentSignType = currentSignType;
    }

    private int currentSignType;

    public SignChangeEvent() {
    }

    public SignChangeEvent(SignModel currentSignModel) {
        this.curSingModel = currentSignModel;
        // The type is copied once here, and setCurSingModel does not update it later, so the two
        // can differ. A null model throws NullPointerException.
        this.currentSignType = currentSignModel.getSignType();
    }
}

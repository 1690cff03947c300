/*
 * Wraps one boolean, isEnter, set through the constructor or setIsEnter. The no-argument
 * constructor leaves it false, and the Serializable class holds no other state.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

/**
 * 判断修改密码按钮是否点击
 */
public class CheckModifyPwdBtnEvent implements Serializable {
    private boolean isEnter;

    public boolean isEnter() {
        return isEnter;
    }

    public void setIsEnter(boolean isEnter) {
        this.isEnter = isEnter;
    }

    public CheckModifyPwdBtnEvent() {
    }

    public CheckModifyPwdBtnEvent(boolean isEnter) {
        this.isEnter = isEnter;
    }
}

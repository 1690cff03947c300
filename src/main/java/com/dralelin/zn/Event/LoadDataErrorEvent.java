/*
 * Reports a failed detail load. isSuccess is always false, and getMsg returns the network text
 * only for XiTeConstant.Error_Net and an empty string otherwise.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Constant.XiTeConstant;

/**
 * 检测详情加载失败
 */
public class LoadDataErrorEvent {
    private int errorType;

    public LoadDataErrorEvent(int errorType) {
        this.errorType = errorType;
    }

    public boolean isSuccess() {
        return false;
    }

    public String getMsg() {
        return errorType == XiTeConstant.Error_Net ? "亲的网络有问题哦，去检查一下吧！" : "";
    }
}

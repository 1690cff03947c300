/*
 * Holds one vital-sign entry used to switch history views: a numeric type, a display name and
 * whether it has measured data, all fixed at construction.
 */
package com.dralelin.zn.Model;

/**
 * 体征项（历史记录切换用）
 */
public class SignModel {
    private int signType;
    private String signName;
    // 是否有检测数据
    private boolean actived;

    public SignModel(int signType, String signName, boolean actived) {
        this.signType = signType;
        this.signName = signName;
        this.actived = actived;
    }

    public int getSignType() {
        return signType;
    }

    public String getSignName() {
        return signName;
    }

    public boolean isActived() {
        return actived;
    }
}

/*
 * Plain holder for one displayed measurement: its value, its name, and a tip string, all stored as
 * Strings with getters and setters and no parsing or checks.
 */
package com.dralelin.zn.Model;

public class RecordDataModel {
    //数据
    private String signValue;
    //数据名
    private String signName;
    private String valueTip;

    public String getSignValue() {
        return signValue;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getValueTip() {
        return valueTip;
    }

    public void setValueTip(String valueTip) {
        this.valueTip = valueTip;
    }
}

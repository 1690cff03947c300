/*
 * Holds a balance reply as strings: error code and message, the total, available and locked
 * amounts, the tel3, tel4, bankAccount3 and bankAccount4 values, and the minimum transfer amount.
 * An instance is built by parsing the JSON reply, from explicit values, or empty and then filled
 * by setters. It implements Serializable, and every field is a String or a boolean.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的余额的Event
 */
public class UseBalanceEvent implements Serializable {
    /**
     * Starts true and no constructor changes it; only setIsSuccess does, so the outcome of a
     * parsed reply is carried by errorCode alone.
     */
    private boolean isSuccess = true;
    private String errorCode;
    private String errorMsg;
    /**
     * Amounts are kept as the text of the reply, so arithmetic needs an explicit conversion; a
     * numeric 12.5 becomes "12.5".
     */
    private String totalMoney;
    private String availableMoney;
    private String lockMoney;
    private String tel3;
    private String tel4;
    private String bankAccount3;
    private String bankAccount4;
    private String minTransferMoney;

    public UseBalanceEvent() {
    }

    public UseBalanceEvent(String result) throws JSONException {
        // All keys are read from the top level of the reply, with no data wrapper. Unparsable text
        // throws JSONException to the caller, and each missing key becomes an empty string.
        JSONObject jsonObject = new JSONObject(result);
        errorCode = jsonObject.optString("errorCode");
        errorMsg = jsonObject.optString("errorMsg");
        totalMoney = jsonObject.optString("totalMoney");
        availableMoney = jsonObject.optString("availableMoney");
        lockMoney = jsonObject.optString("lockMoney");
        tel3 = jsonObject.optString("tel3");
        tel4 = jsonObject.optString("tel4");
        bankAccount3 = jsonObject.optString("bankAccount3");
        bankAccount4 = jsonObject.optString("bankAccount4");
        minTransferMoney = jsonObject.optString("minTransferMoney");
    }

    /**
     * Sets every field except isSuccess, which keeps its initial true.
     */
    public UseBalanceEvent(String errorCode, String errorMsg, String totalMoney, String availableMoney, String lockMoney, String tel3, String tel4, String bankAccount3, String bankAccount4, String minTransferMoney) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.totalMoney = totalMoney;
        this.availableMoney = availableMoney;
        this.lockMoney = lockMoney;
        this.tel3 = tel3;
        this.tel4 = tel4;
        this.bankAccount3 = bankAccount3;
        this.bankAccount4 = bankAccount4;
        this.minTransferMoney = minTransferMoney;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getAvailableMoney() {
        return availableMoney;
    }

    public String getLockMoney() {
        return lockMoney;
    }

    public String getTel3() {
        return tel3;
    }

    public String getTel4() {
        return tel4;
    }

    public String getBankAccount3() {
        return bankAccount3;
    }

    public String getBankAccount4() {
        return bankAccount4;
    }

    public String getMinTransferMoney() {
        return minTransferMoney;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setAvailableMoney(String availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setLockMoney(String lockMoney) {
        this.lockMoney = lockMoney;
    }

    public void setTel3(String tel3) {
        this.tel3 = tel3;
    }

    public void setTel4(String tel4) {
        this.tel4 = tel4;
    }

    public void setBankAccount3(String bankAccount3) {
        this.bankAccount3 = bankAccount3;
    }

    public void setBankAccount4(String bankAccount4) {
        this.bankAccount4 = bankAccount4;
    }

    public void setMinTransferMoney(String minTransferMoney) {
        this.minTransferMoney = minTransferMoney;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}

/*
 * Holds the result of an account balance request: an error code and message plus total, available
 * and frozen amounts, all kept as text. parseJson fills it from a JSON string, reading each key
 * with optString, so absent keys become empty strings. The success flag starts true, and neither
 * parseJson nor the five-argument constructor changes it. It therefore tracks errorCode only if a
 * caller sets it through setIsSuccess.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestTransferModel implements Serializable {

   private boolean isSuccess = true;
    private String errorCode;
    private String errorMsg;
    private String totalMoney;//账户总额
    private String availableMoney;//账户可用余额
    private String lockMoney;//账户冻结余额

    public RequestTransferModel(){}

    /**
     * Sets every field except the success flag, which keeps its initial true.
     */
    public RequestTransferModel(String errorCode,String errorMsg, String totalMoney,
                                String availableMoney, String lockMoney) {

        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.totalMoney = totalMoney;
        this.availableMoney = availableMoney;
        this.lockMoney = lockMoney;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAvailableMoney() {
        return availableMoney;
    }

    public void setAvailableMoney(String availableMoney) {
        this.availableMoney = availableMoney;
    }

    public String getLockMoney() {
        return lockMoney;
    }

    public void setLockMoney(String lockMoney) {
        this.lockMoney = lockMoney;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Throws JSONException when the text is not a well-formed JSON object. Amounts are copied as
     * text without any numeric check or conversion.
     */
    public static RequestTransferModel parseJson(String json) throws JSONException {
        RequestTransferModel requestTransferModel = new RequestTransferModel();
        JSONObject jsonObject = new JSONObject(json);
        requestTransferModel.setErrorCode(jsonObject.optString("errorCode"));
        requestTransferModel.setErrorMsg(jsonObject.optString("errorMsg"));
        requestTransferModel.setTotalMoney(jsonObject.optString("totalMoney"));
        requestTransferModel.setAvailableMoney(jsonObject.optString("availableMoney"));
        requestTransferModel.setLockMoney(jsonObject.optString("lockMoney"));
        return requestTransferModel;
    }

}

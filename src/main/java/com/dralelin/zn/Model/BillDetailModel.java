/*
 * Parses a whole bill-list response: the error code, the error message, the next-page flag and the
 * bill entries. parseJson reads the top-level object and hands the billList array to
 * BillDataModel.parseJsonArray. All scalar fields stay as strings, including hasNextPage, which is
 * never turned into a boolean here.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单解析
 */


public class BillDetailModel implements Serializable {

    //        errorCode错误码
    private String errorCode;
    //    errorMsg错误信息(提示)
    private String errorMsg;
    //    是否存在下一页
    private String hasNextPage;
    //    账单列表
    private List<BillDataModel> billList;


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

    public String getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<BillDataModel> getBillList() {
        return billList;
    }

    public void setBillList(List<BillDataModel> billList) {
        this.billList = billList;
    }

    public BillDetailModel() {
    }

    public BillDetailModel(String errorCode, String errorMsg, String hasNextPage, List<BillDataModel> billList) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.hasNextPage = hasNextPage;
        this.billList = billList;
    }
    /**
     * Malformed JSON makes the JSONObject constructor throw JSONException. Missing scalar keys
     * become "" through optString. If billList is absent or not an array, optJSONArray returns
     * null and BillDataModel.parseJsonArray turns that into an empty list, so billList is never
     * null after a successful parse. A bill with an empty or non-numeric billTime still makes the
     * whole parse throw.
     */
    public static BillDetailModel parseJson(String json) throws JSONException {
        BillDetailModel model = new BillDetailModel();

        JSONObject jsonObject = new JSONObject(json);
        model.setErrorCode(jsonObject.optString("errorCode"));
        model.setErrorMsg(jsonObject.optString("errorMsg"));
        model.setHasNextPage(jsonObject.optString("hasNextPage"));

        model.setBillList(BillDataModel.parseJsonArray(jsonObject.optJSONArray("billList")));
        return model;
    }
}

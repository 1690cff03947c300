/*
 * Holds one bill entry and builds a list of entries from a JSON array. parseJsonArray reads each
 * array element as an object and copies its string fields into a new model. It also turns the raw
 * millisecond billTime into a year-month string through transferBillTime. Every field stays a
 * String, and only the year-month is derived rather than copied.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单
 */


public class BillDataModel implements Serializable {
    //    账单时间
    private String billTime;
    //    账单分类数字
    private String billType;
    //    账单状态
    private String statusType;
    //    金额
    private String money;
    //    账单的年月
    private String billTimeYearMonth;

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBillTimeYearMonth() {
        return billTimeYearMonth;
    }

    public void setBillTimeYearMonth(String billTimeYearMonth) {
        this.billTimeYearMonth = billTimeYearMonth;
    }

    public BillDataModel() {
    }

    /**
     * This constructor leaves billTimeYearMonth null; only the five-argument constructor or
     * parseJsonArray fills it.
     */
    public BillDataModel(String billTime, String billType, String statusType, String money) {
        this.billTime = billTime;
        this.billType = billType;
        this.statusType = statusType;
        this.money = money;
    }

    public BillDataModel(String billTime, String billType, String statusType, String money, String billTimeYearMonth) {
        this.billTime = billTime;
        this.billType = billType;
        this.statusType = statusType;
        this.money = money;
        this.billTimeYearMonth = billTimeYearMonth;
    }
        /**
         * Parses oldStr as a millisecond count and formats it in the JVM's default time zone with
         * a hyphen-separated year-to-second pattern. An empty or non-numeric string makes
         * Long.parseLong throw NumberFormatException, which is unchecked and passes straight out
         * of parseJsonArray. A formatter is created on every call, so nothing is shared between
         * threads.
         */
        private static String transferBillTime(String oldStr) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            Long time = Long.parseLong(oldStr);
            Date date = new Date(time);
            return formatter.format(date);
        }

    /**
     * A null array gives an empty list, not null. Each element must be an object, or getJSONObject
     * throws JSONException. If billTime is missing, optString gives "" and the conversion fails
     * with NumberFormatException.
     */
    public static List<BillDataModel> parseJsonArray(JSONArray array) throws JSONException {
        List<BillDataModel> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsObject = array.getJSONObject(i);
                BillDataModel model = new BillDataModel();
                // The first seven characters of the formatted time are the four-digit year, a
                // hyphen and the two-digit month. Bills can therefore be grouped by month while
                // billTime keeps the raw milliseconds.
                String oldBillTime = jsObject.optString("billTime");//毫秒数

//                转换到年月
                model.setBillTimeYearMonth(transferBillTime(oldBillTime).substring(0,7));

                model.setBillTime(jsObject.optString("billTime"));//毫秒数
                model.setBillType(jsObject.optString("billType"));
                model.setStatusType(jsObject.optString("statusType"));
                model.setMoney(jsObject.optString("money"));
                list.add(model);
            }
        }
        return list;
    }

}

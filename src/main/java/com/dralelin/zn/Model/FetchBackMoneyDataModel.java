/*
 * Holds a withdrawable amount for one year-month and parses an array of them. Both values stay as
 * strings exactly as sent, with "" for a missing key.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */


public class FetchBackMoneyDataModel  implements Serializable {
    //  yearMonth	年月
    private String yearMonth;
    //   money	可提现金额
    private String money;
    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getMoney () {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public FetchBackMoneyDataModel() {
    }

    public FetchBackMoneyDataModel(String yearMonth, String money) {
        this.yearMonth = yearMonth;
        this.money = money;

    }
    /**
     * A null array gives an empty list, so callers always get a list. Each element must be an
     * object, or getJSONObject throws JSONException.
     */
    public static List<FetchBackMoneyDataModel> parseJsonAray(JSONArray jsonArray) throws JSONException {
        List<FetchBackMoneyDataModel> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i<jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                FetchBackMoneyDataModel model = new FetchBackMoneyDataModel();
                model.setYearMonth(json.optString("yearMonth"));
                model.setMoney(json.optString("money"));
                list.add(model);
            }
        }
        return list;
    }
}

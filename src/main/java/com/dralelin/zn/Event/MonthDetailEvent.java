/*
 * Wraps a MonthDetailListModel parsed from a raw response string.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MonthDetailListModel;

import org.json.JSONException;

/**
 * 成员体检详情
 */
public class MonthDetailEvent {
    private MonthDetailListModel monthDetailListModel;

    public MonthDetailListModel getMonthDetailListModel() {
        return monthDetailListModel;
    }

    public void setMonthDetailListModel(MonthDetailListModel monthDetailListModel) {
        this.monthDetailListModel = monthDetailListModel;
    }

    /**
     * All parsing is delegated to MonthDetailListModel.buildJson, and any JSONException it throws
     * reaches the caller with no event built.
     */
    public MonthDetailEvent(String responseString) throws JSONException {
        monthDetailListModel = MonthDetailListModel.buildJson(responseString);
    }
}

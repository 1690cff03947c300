package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MonthDetailListModel;

import org.json.JSONException;

/**
 * 成员体检详情
 */
public class MonthDetailEvent {
    private MonthDetailListModel monthDetailEvent;

    public MonthDetailListModel getMonthDetailEvent() {
        return monthDetailEvent;
    }

    public void setMonthDetailEvent(MonthDetailListModel monthDetailEvent) {
        this.monthDetailEvent = monthDetailEvent;
    }

    /**
     * Parsing is delegated to MonthDetailListModel.buildJson; a JSONException reaches the caller
     * instead of being caught here.
     */
    public MonthDetailEvent(String responseString) throws JSONException {
        monthDetailEvent = MonthDetailListModel.buildJson(responseString);
    }
}

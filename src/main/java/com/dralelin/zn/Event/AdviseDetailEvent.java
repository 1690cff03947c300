/*
 * Wraps an AdviseDetailModel parsed from a raw response string.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.AdviseDetailModel;

import org.json.JSONException;

/**
 * 体检结果-成员体检建议详情
 */
public class AdviseDetailEvent {
    private AdviseDetailModel detailModel;

    public AdviseDetailModel getDetailModel() {
        return detailModel;
    }

    public void setDetailModel(AdviseDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    /**
     * Parsing is delegated to AdviseDetailModel.buildJson, and its JSONException propagates, so no
     * event exists for an unparsable response.
     */
    public AdviseDetailEvent(String responseString) throws JSONException {
        detailModel = AdviseDetailModel.buildJson(responseString);
    }
}

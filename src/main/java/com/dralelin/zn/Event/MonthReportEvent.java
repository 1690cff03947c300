/*
 * Turns a monthly-report reply into a MonthReportModel, built by MonthReportModel.buildJson, plus
 * a success flag; the no-argument constructor and setters let callers fill one by hand.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MonthReportModel;

import org.json.JSONException;

public class MonthReportEvent {

	private boolean success;// 是否加载成功
	private MonthReportModel monthReportModel;

	public MonthReportModel getMonthReportModel() {
		return monthReportModel;
	}

	public void setMonthReportModel(MonthReportModel monthReportModel) {
		this.monthReportModel = monthReportModel;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public MonthReportEvent() {
	}

	public MonthReportEvent(String result) throws JSONException {
		monthReportModel = MonthReportModel.buildJson(result);
		// Success only when the model's error code is the text "1000". This constructor declares
		// JSONException and catches nothing, so a parse failure reaches the caller.
		if (monthReportModel.getErrorCode().equals("1000")) {
			success = true;
		} else {
			success = false;
		}
	}

}

package com.dralelin.zn.Event;

import com.dralelin.zn.Model.MonthReportModel;

import org.json.JSONException;

public class MonthReportEvent {

	private boolean success;// 是否加载成功
	private MonthReportModel monthEvent;

	public MonthReportModel getMonthEvent() {
		return monthEvent;
	}

	public void setMonthEvent(MonthReportModel monthEvent) {
		this.monthEvent = monthEvent;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public MonthReportEvent() {
	}

	/**
	 * Parses the response through MonthReportModel. success is true only when that model's error
	 * code is the string "1000". A JSONException goes to the caller.
	 */
	public MonthReportEvent(String result) throws JSONException {
		monthEvent = MonthReportModel.buildJson(result);
		if (monthEvent.getErrorCode().equals("1000")) {
			success = true;
		} else {
			success = false;
		}
	}

}

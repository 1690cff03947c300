/*
 * Parses an unread-count reply into its error code, error message and two counters, suggestion
 * feedback and reports, through the static buildJson factory; there is no success flag, so callers
 * judge the outcome from errorCode.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class NoReadEvent {
	/**
	 * Kept as text because buildJson reads it with optString, so a numeric 1000 in the reply
	 * becomes "1000" and a missing key becomes an empty string.
	 */
	private String errorCode;
	private String errorMsg;
	/**
	 * 意见反馈条数
	 */
	private int suggestNumber;
	/**
	 * 报告条数
	 */
	private int reportNumber;

	public int getSuggestNumber() {
		return suggestNumber;
	}

	public void setSuggestNumber(int suggestNumber) {
		this.suggestNumber = suggestNumber;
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

	public int getReportNumber() {
		return reportNumber;
	}

	public void setReportNumber(int reportNumber) {
		this.reportNumber = reportNumber;
	}

	/**
	 * Unparsable input throws JSONException to the caller rather than yielding an empty event.
	 */
	public static NoReadEvent buildJson(String jsonString) throws JSONException {
		NoReadEvent event = new NoReadEvent();

		JSONObject response = new JSONObject(jsonString);
		event.setErrorCode(response.optString("errorCode"));
		event.setErrorMsg(response.optString("errorMsg"));
		// The two counts are read from the data object; a reply without one (an error) leaves them 0.
		JSONObject data = response.optJSONObject("data");
		if (data != null) {
			event.setSuggestNumber(data.optInt("suggestNumber"));
			event.setReportNumber(data.optInt("reportNumber"));
		}
		return event;
	}
}

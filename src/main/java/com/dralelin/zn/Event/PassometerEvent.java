/*
 * Parses a step-counter reply into flat fields: errorCode and errorMsg always, and the step,
 * distance, calorie, target, duration and score values only when errorCode is 1000. The parsing
 * constructor never throws, because any JSONException just clears isSuccess; the no-argument
 * constructor and setters let callers build an event by hand.
 */
package com.dralelin.zn.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计步器
 */
public class PassometerEvent {

	private int errorCode;
	private String errorMsg;
	private boolean isSuccess;
	/**
	 * Filled from the reply's nibpScore key.
	 */
	private int scroe;
	private String ownerId;
	private String launchDateTime;
	private int pedometer;
	private float distance;
	private int calorie;
	private int target;
	/**
	 * An int flag read with optInt, so a missing key gives 0.
	 */
	private int is_task_today;
	private float duration;

	public int getIs_task_today() {
		return is_task_today;
	}

	public void setIs_task_today(int is_task_today) {
		this.is_task_today = is_task_today;
	}

	public float getDuration() {
		return duration;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public int getScroe() {
		return scroe;
	}

	public void setScroe(int scroe) {
		this.scroe = scroe;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getLaunchDateTime() {
		return launchDateTime;
	}

	public void setLaunchDateTime(String launchDateTime) {
		this.launchDateTime = launchDateTime;
	}

	public int getPedometer() {
		return pedometer;
	}

	public void setPedometer(int pedometer) {
		this.pedometer = pedometer;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public int getCalorie() {
		return calorie;
	}

	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}

	public int getTarget() {
		return target;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public PassometerEvent() {
		super();
	}

	public PassometerEvent(String result) {
		super();
		try {
			JSONObject jsonObj = new JSONObject(result);
			// optInt gives 0 for a missing or non-numeric code, which counts as failure since only
			// 1000 succeeds.
			this.errorCode = jsonObj.optInt("errorCode");
			this.errorMsg = jsonObj.optString("errorMsg");
			if (errorCode != 1000) {
				isSuccess = false;
			} else {
				isSuccess = true;
				// A 1000 reply without a data object throws here; the catch then sets isSuccess
				// back to false, while errorCode and errorMsg keep what was already read.
				JSONObject mJson = jsonObj.getJSONObject("data");
				this.ownerId = mJson.optString("ownerId");
				this.scroe = mJson.optInt("nibpScore");
				this.launchDateTime = mJson.optString("launchDateTime");
				// distance and duration arrive as numeric text. A missing, empty or non-numeric
				// value reads as 0.
				this.distance = (float) mJson.optDouble("distance", 0);
				this.duration = (float) mJson.optDouble("duration", 0);
				// Integer fields use optInt, which also accepts numeric text and gives 0 for an
				// absent key; for example "pedometer":"5230" yields 5230.
				this.is_task_today = mJson.optInt("is_task_today");
				this.target = mJson.optInt("target");
				this.pedometer = mJson.optInt("pedometer");
				this.calorie = mJson.optInt("calorie");
			}
		} catch (JSONException e) {
			isSuccess = false;
		}
	}
}

/*
 * Parses a urine-test reply and, when errorCode is 1000, turns it into a display table with the
 * test time, the overall urine score and a list of UrinalysisModel rows. Each row holds a name, an
 * abbreviation, a reference range, the measured result text and a flag read from the matching key
 * with a Flag suffix. The parsing constructor never throws, because a JSONException only sets
 * isSuccess to false.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.UrinalysisModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 尿检
 */
public class UrinalysisEvent {

	private int errorCode;
	private String errorMsg;
	private boolean isSuccess;
	private String ownerId;
	private String launchDateTime;
	private int urineScore;

	public List<UrinalysisModel> getModels() {
		return models;
	}

	public void setModels(List<UrinalysisModel> models) {
		this.models = models;
	}

	/**
	 * Null unless the reply succeeded; when filled it holds eleven rows, the first of them column
	 * titles.
	 */
	private List<UrinalysisModel> models;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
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

	public int getUrineScore() {
		return urineScore;
	}

	public void setUrineScore(int urineScore) {
		this.urineScore = urineScore;
	}

	public UrinalysisEvent() {
		super();
	}

	public UrinalysisEvent(String result) {
		super();
		try {
			JSONObject jsonObj = new JSONObject(result);
			this.errorCode = jsonObj.optInt("errorCode");
			this.errorMsg = jsonObj.optString("errorMsg");
			if (errorCode != 1000) {
				isSuccess = false;
			} else {
				isSuccess = true;	
				// A 1000 reply without data throws here; models stays null and the catch clears
				// isSuccess.
				JSONObject mJson = jsonObj.getJSONObject("data");
				
				this.launchDateTime = mJson.optString("launchDateTime");
				this.urineScore = mJson.optInt("urineScore");
				models = new ArrayList<UrinalysisModel>();
				// 第一行为表头
				UrinalysisModel header = new UrinalysisModel("项目名称", "缩写", "正常参考值", "测试结果", 0);
				// Results are read as text, so a value such as "1.015" is shown exactly as sent; a
				// missing result becomes an empty string and a missing flag becomes 0.
				UrinalysisModel uro = new UrinalysisModel("尿胆原", "URO", "-", mJson.optString("uro"), mJson.optInt("uroFlag"));
				UrinalysisModel wbc = new UrinalysisModel("白细胞", "WBC", "-", mJson.optString("wbc"), mJson.optInt("wbcFlag"));
				UrinalysisModel bil = new UrinalysisModel("胆红素", "BIL", "-", mJson.optString("bil"), mJson.optInt("bilFlag"));
				UrinalysisModel sg = new UrinalysisModel("比重", "SG", "1.010-1.025", mJson.optString("sg"), mJson.optInt("sgFlag"));
				UrinalysisModel glu = new UrinalysisModel("葡萄糖", "GLU", "-", mJson.optString("glu"), mJson.optInt("gluFlag"));
				UrinalysisModel ph = new UrinalysisModel("酸碱度", "PH", "4.6-8.0", mJson.optString("ph"), mJson.optInt("phFlag"));
				UrinalysisModel pro = new UrinalysisModel("蛋白质", "PRO", "-", mJson.optString("pro"), mJson.optInt("proFlag"));
				UrinalysisModel bld = new UrinalysisModel("红细胞", "BLD", "-", mJson.optString("bld"), mJson.optInt("bldFlag"));
				UrinalysisModel nit = new UrinalysisModel("亚硝酸盐", "NIT", "-", mJson.optString("nit"), mJson.optInt("nitFlag"));
				UrinalysisModel ket = new UrinalysisModel("酮体", "KET", "-", mJson.optString("ket"), mJson.optInt("ketFlag"));
				// Rows are added in display order, which differs from the order they are built:
				// after the header come WBC, NIT, URO, PRO, PH, BLD, SG, KET, BIL, GLU. Reorder
				// these calls to change the table.
				models.add(header);
				models.add(wbc);
				models.add(nit);
				models.add(uro);
				models.add(pro);
				models.add(ph);
				models.add(bld);
				models.add(sg);
				models.add(ket);
				models.add(bil);
				models.add(glu);
			}
		} catch (JSONException e) {
			isSuccess = false;
		}
	}
}

/*
 * Turns a server JSON array of health measurements into RecordModel objects, one per array
 * element, for the measurement kind given by signType. buildJson picks a private parser by
 * signType. Each parser fills the shared fields (id, ownerId, launch time, signType) the same way,
 * then, for most kinds, its own state and score keys. It then builds a fresh list of
 * RecordDataModel rows, each holding a label, a value text and a unit. Values are read with
 * optString and optInt, so an absent key yields an empty string or 0 rather than an exception.
 */
package com.dralelin.zn.Model;

import com.dralelin.zn.Constant.XiTeConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录Model类
 */
public class RecordModel {

    /**
     * Record id copied as text from the "id" key; it is empty when the key is absent.
     */
    private String id;
    /**
     * Score kept as display text: most parsers read it from a kind-specific key, while the step
     * parser builds it as a percentage string.
     */
    private String score;
    private String signName;
    /**
     * Measurement kind, one of the XiTeConstant values matched in buildJson; the parsers copy the
     * caller's value rather than reading it from JSON.
     */
    private int signType;
    private String ownerId;
    /**
     * Rows shown for one record. Each parser adds one or two rows in a fixed order, for example
     * the "shrink" reading before the diastolic one for blood pressure.
     */
    private List<RecordDataModel> recordDataModels;
    /**
     * Filled from the JSON key "launchDateTime" and stored as received, with no date parsing.
     */
    private String launchDataTime;
    /**
     * Status code whose source key differs per kind; it keeps its default 0 for step records,
     * which read no state.
     */
    private int state;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLaunchDataTime() {
        return launchDataTime;
    }

    public void setLaunchDataTime(String launchDataTime) {
        this.launchDataTime = launchDataTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public List<RecordDataModel> getRecordDataModels() {
        return recordDataModels;
    }

    public void setRecordDataModels(List<RecordDataModel> recordDataModels) {
        this.recordDataModels = recordDataModels;
    }

    /**
     * Returns a new list and never null. A null array, or a signType that matches no case, leaves
     * the initial empty list in place. Case labels must be compile-time constants, so supporting a
     * new kind needs both a constant in XiTeConstant and a branch here.
     */
    public static List<RecordModel> buildJson(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            // Each branch replaces the empty list with its parser's result; the parsers differ in
            // which keys supply state, score and the rows.
            switch (signType) {
                case XiTeConstant.ELECTROCARDIO:
                    models = electro(jsonArray, signType);
                    break;

                case XiTeConstant.HEARTRATE:
                    models = heartRate(jsonArray, signType);
                    break;

                case XiTeConstant.BLOODOXYGEN:
                    models = bloodOxygen(jsonArray, signType);
                    break;

                case XiTeConstant.RESOIRATORYRATE:
                    models = resoiratoryrate(jsonArray, signType);
                    break;
                case XiTeConstant.TEMPERATURE:
                    models = temperature(jsonArray, signType);
                    break;
                case XiTeConstant.BLOODPRESSURE:
                    models = bloodpressure(jsonArray, signType);
                    break;
                case XiTeConstant.URINALYSIS:
                    models = urinalysis(jsonArray, signType);
                    break;
                case XiTeConstant.BLOODGLUCOSE:
                    models = glucometer(jsonArray, signType);
                    break;
                case XiTeConstant.PASSOMETER:
                    models = passometer(jsonArray, signType);
                    break;
            }
        }


        return models;
    }

    /**
     * 心电model
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> electro(JSONArray jsonArray, int signType) throws JSONException{

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                // getJSONObject throws JSONException for an element that is not an object; this
                // aborts the whole parse and propagates out of buildJson, so no partial list is
                // returned.
                mJson = jsonArray.getJSONObject(i);

                // The common fields are read identically in every parser: an absent key gives ""
                // for text and 0 for state.
                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                // State comes from the heart-rate status and score from the ECG score; the breath
                // values appear only as the second row.
                model.setState(mJson.optInt("heartRateState"));
                model.setScore(mJson.optString("ecgScore"));


                // A fresh row list per record keeps records from sharing rows. The heart row is
                // added first, then the breath row, both per minute (次/分).
                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("heartName"));
                recordDataModel.setSignValue(mJson.optString("heartRate"));
                recordDataModel.setValueTip("次/分");
                recordDataModels.add(recordDataModel);
                // A new RecordDataModel is needed before the second row; reusing the first object
                // would add the same instance twice and overwrite the heart values.
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("breathName"));
                recordDataModel.setSignValue(mJson.optString("breathRate"));
                recordDataModel.setValueTip("次/分");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }

        return models;
    }

    /**
     * 呼吸率
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> resoiratoryrate(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                // Uses the breath-specific state and score keys, unlike the heart-rate parser,
                // which reads the generic "state" and "score".
                model.setState(mJson.optInt("breathRateState"));
                model.setScore(mJson.optString("breathRateScore"));


                // A single row with the breath label and the rate per minute.
                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("breathName"));
                recordDataModel.setSignValue(mJson.optString("breathRate"));
                recordDataModel.setValueTip("次/分");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * 心率model
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> heartRate(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                // Reads the generic "state" and "score" keys, and takes the row label from
                // "signName" rather than a heart-specific name key.
                model.setState(mJson.optInt("state"));
                model.setScore(mJson.optString("score"));


                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("signName"));
                recordDataModel.setSignValue(mJson.optString("heartRate"));
                recordDataModel.setValueTip("次/分");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }

        return models;
    }

    /**
     * 血氧
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> bloodOxygen(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                // State follows the saturation status only; the pulse reading has no state of its
                // own in this record.
                model.setState(mJson.optInt("saturationState"));
                model.setScore(mJson.optString("score"));


                // The saturation row, in percent, comes first, then the pulse-rate row per minute.
                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("saturationName"));
                recordDataModel.setSignValue(mJson.optString("saturation"));
                recordDataModel.setValueTip("%");
                recordDataModels.add(recordDataModel);
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("pulseName"));
                recordDataModel.setSignValue(mJson.optString("pulseRate"));
                recordDataModel.setValueTip("次/分");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);

            }
        }
        return models;
    }

    /**
     * 体温
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> temperature(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                model.setState(mJson.optInt("state"));
                model.setScore(mJson.optString("score"));


                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("signName"));
                // Value comes from "temp" with a degrees-Celsius unit; every other key matches the
                // heart-rate parser.
                recordDataModel.setSignValue(mJson.optString("temp"));
                recordDataModel.setValueTip("℃");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * 血压
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> bloodpressure(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                // The record's state comes from "shrinkState"; no diastolic state key is read.
                model.setState(mJson.optInt("shrinkState"));
                model.setScore(mJson.optString("score"));


                // Two rows sharing the mmHg unit: the "shrink" reading first, then the diastolic
                // one.
                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("shrinkName"));
                recordDataModel.setSignValue(mJson.optString("shrinkVal"));
                recordDataModel.setValueTip("mmHg");
                recordDataModels.add(recordDataModel);
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("diastolicName"));
                recordDataModel.setSignValue(mJson.optString("diastolicVal"));
                recordDataModel.setValueTip("mmHg");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * 尿检
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> urinalysis(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                model.setState(mJson.optInt("state"));
                model.setScore(mJson.optString("score"));


                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                // The label is fixed text rather than a JSON key, and the value shown is derived
                // from state instead of being read.
                recordDataModel.setSignName("尿检");
                // A state of 0, including an absent key that optInt reads as 0, shows 正常. Any
                // other value, such as 2 or -1, shows 异常.
                if (model.getState() == 0) {
                    recordDataModel.setSignValue("正常");
                }
                else {
                    recordDataModel.setSignValue("异常");
                }
                // Empty unit text, because the value is a verdict rather than a measurement.
                recordDataModel.setValueTip("");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * 计步
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> passometer(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                // No state or score key is read: state keeps its default 0, and score is computed
                // below from the steps and the target.
                model.setLaunchDataTime(mJson.optString("launchDateTime"));


                // Fixed labels for step count and distance. The step text is shown as received,
                // and distance comes from "km".
                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName("运动步数");
                recordDataModel.setSignValue(mJson.optString("step"));
                recordDataModel.setValueTip("步");
                recordDataModels.add(recordDataModel);
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName("运动距离");
                recordDataModel.setSignValue(mJson.optString("km"));
                recordDataModel.setValueTip("km");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);

                // The int target is widened to float, so the division below is floating-point
                // division rather than integer division.
                float target = mJson.optInt("target");

                // A zero or absent target skips the division entirely and reports full completion.
                if (target == 0f) {
                    model.setScore("100%");
                }
                else {
                    // Example: step 4567 and target 10000 give 45.67. Because step is read with
                    // optInt here, non-numeric step text counts as 0.
                    float percent = (mJson.optInt("step")/ target) * 100f;
                    // Rounds to one decimal place: 45.67 times 10 is 456.7, Math.round gives 457,
                    // and 457 divided by 10 gives 45.7. Math.round returns an int, which is cast
                    // back to float before the division.
                    float rounded = (float)Math.round(percent * 10f) / 10f;
                    // Steps above target are capped. The capped value prints as "100.0%" because
                    // rounded is a float, unlike the "100%" text of the zero-target branch.
                    if (rounded > 100f) {
                        rounded = 100f;
                    }
                    // Concatenating a float always prints at least one decimal, so 45.7 becomes
                    // "45.7%" and 50 becomes "50.0%".
                    model.setScore(rounded + "%");
                }

                models.add(model);
            }
        }

        return models;
    }

    /**
     * 血糖仪
     * @param jsonArray
     * @param signType
     * @return
     * @throws JSONException
     */
    private static List<RecordModel> glucometer(JSONArray jsonArray, int signType) throws JSONException {

        List<RecordModel> models = new ArrayList<RecordModel>();

        if (jsonArray != null) {

            JSONObject mJson = null;

            RecordModel model = null;

            RecordDataModel recordDataModel = null;

            List<RecordDataModel> recordDataModels = null;

            for (int i = 0; i < jsonArray.length(); i++) {

                model = new RecordModel();

                mJson = jsonArray.getJSONObject(i);

                model.setId(mJson.optString("id"));
                model.setSignType(signType);
                model.setOwnerId(mJson.optString("ownerId"));
                model.setLaunchDataTime(mJson.optString("launchDateTime"));
                model.setState(mJson.optInt("state"));
                // State comes from the generic "state" key but score from "gluScore"; the row
                // label comes from "title".
                model.setScore(mJson.optString("gluScore"));


                recordDataModels = new ArrayList<RecordDataModel>();
                recordDataModel = new RecordDataModel();
                recordDataModel.setSignName(mJson.optString("title"));
                recordDataModel.setSignValue(mJson.optString("gluValue"));
                recordDataModel.setValueTip("mmol/L");
                recordDataModels.add(recordDataModel);
                model.setRecordDataModels(recordDataModels);
                models.add(model);
            }
        }
        return models;
    }
}

/*
 * Holds one row of a urine test: item name, abbreviation, reference range, measured result and a
 * health flag, all set at construction and read through getters; no JSON parsing happens here.
 */
package com.dralelin.zn.Model;

/**
 * 尿检的一项
 */
public class UrinalysisModel {
    private String projectName;
    private String abbreviation;
    private String referenceValue;
    private String testResult;
    /**
     * Stored as an int exactly as the caller passes it; nothing here checks its range.
     */
    private int isHealth;

    public UrinalysisModel(String projectName, String abbreviation, String referenceValue, String testResult, int isHealth) {
        this.projectName = projectName;
        this.abbreviation = abbreviation;
        this.referenceValue = referenceValue;
        this.testResult = testResult;
        this.isHealth = isHealth;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public String getTestResult() {
        return testResult;
    }

    public int getIsHealth() {
        return isHealth;
    }
}

/*
 * Holds one report inside a monthly report as a name and its content text, both set at
 * construction and read through getters.
 */
package com.dralelin.zn.Model;

/**
 * 月报中的一项报告
 */
public class MonthDetailModel {
    private String reportName;
    private String content;

    public MonthDetailModel(String reportName, String content) {
        this.reportName = reportName;
        this.content = content;
    }

    public String getReportName() {
        return reportName;
    }

    public String getContent() {
        return content;
    }
}

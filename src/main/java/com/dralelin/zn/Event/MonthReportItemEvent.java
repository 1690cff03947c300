/*
 * Carries a month report id and the index of the current user, both fixed at construction; only
 * these two values are stored.
 */
package com.dralelin.zn.Event;

/**
 * 选中的月报
 */
public class MonthReportItemEvent {
    private String id;
    private int currentUserIndex;

    public MonthReportItemEvent(String id, int currentUserIndex, LoginEvent loginEvent) {
        this.id = id;
        this.currentUserIndex = currentUserIndex;
    }

    public String getId() {
        return id;
    }

    public int getCurrentUserIndex() {
        return currentUserIndex;
    }
}

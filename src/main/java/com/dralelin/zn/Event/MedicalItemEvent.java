/*
 * Holds an id and a user index set at construction, plus a result description and advice that stay
 * null until their setters run. The LoginEvent argument is accepted but never stored.
 */
package com.dralelin.zn.Event;

/**
 * 体检分项结果
 */
public class MedicalItemEvent {
    private String id;
    private int currentUserIndex;

    private String resultDesc;
    private String advice;

    /**
     * The constructor never reads loginEvent, so the value passed for it has no effect on the
     * event.
     */
    public MedicalItemEvent(String id, int currentUserIndex, LoginEvent loginEvent) {
        this.id = id;
        this.currentUserIndex = currentUserIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public int getCurrentUserIndex() {
        return currentUserIndex;
    }

    public void setCurrentUserIndex(int currentUserIndex) {
        this.currentUserIndex = currentUserIndex;
    }

}

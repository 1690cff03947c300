/*
 * Carries one countdown value, set at construction and read through getCounter.
 */
package com.dralelin.zn.Event;

/**
 * 验证码倒计时
 */
public class CalcTimerEvent {
    private int counter;

    public CalcTimerEvent(int counter) {
        this.counter = counter;
    }

    public int getCounter() {
        return counter;
    }
}

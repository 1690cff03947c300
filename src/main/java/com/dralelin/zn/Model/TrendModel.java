/*
 * Holds one day of a trend chart as a score, a date string and three time-of-day values, filled
 * field by field through setters.
 */
package com.dralelin.zn.Model;

/**
 * 趋势图中一天的数据，-1 表示该时段无数据
 */
public class TrendModel {
    /**
     * All int fields start at 0 until set, so a caller that needs the -1 marker for a missing
     * period must set it explicitly.
     */
    private int score;
    private String date;
    private int morning;
    private int afternoon;
    private int night;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public int getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(int afternoon) {
        this.afternoon = afternoon;
    }

    public int getNight() {
        return night;
    }

    public void setNight(int night) {
        this.night = night;
    }
}

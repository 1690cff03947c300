package com.dralelin.zn.Event;

/**
 * 选择的轨迹起止时间 yyyy-MM-dd HH:mm:ss
 */
public class TrackTimeEvent {
    private String startTime;
    private String endTime;

    public TrackTimeEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}

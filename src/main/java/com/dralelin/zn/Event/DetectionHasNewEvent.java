package com.dralelin.zn.Event;

/**
 * 有新的检测数据，首页需刷新
 */
public class DetectionHasNewEvent {
}

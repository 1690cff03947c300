/*
 * Parses two time strings with one pattern and returns a minus b in milliseconds. If a is one
 * minute later than b the result is 60000, and a parse failure gives 0.
 */
package com.dralelin.cancertool.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 时间比较：返回 a - b 的毫秒数，b 更晚时为负；无法解析时返回0
 */
public class TimeUtils {

    public static long getcurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** 比较日期 yyyy-MM-dd；两者带时分时比较到分钟 */
    public static long compareDate(String a, String b) {
        // Both strings must be longer than 10 characters for the minute pattern to be used.
        // Otherwise the date pattern is used, parse ignores any trailing time, and the comparison
        // is to the day.
        return compare(a.length() > 10 && b.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", a, b);
    }

    /** 比较到分钟 yyyy-MM-dd HH:mm */
    public static long compareTime(String a, String b) {
        return compare("yyyy-MM-dd HH:mm", a, b);
    }

    private static long compare(String pattern, String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(a).getTime() - format.parse(b).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

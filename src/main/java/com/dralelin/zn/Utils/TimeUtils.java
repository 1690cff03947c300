/*
 * Stores per-position timestamps in SharedPreferences, formats millisecond timestamps and
 * durations as display strings, and parses date strings to decide whether a date is today or this
 * year, how old it is, and whether data is due for refresh. messageTime and getTimeAgo chain the
 * pieces: StringToLong turns the text into milliseconds, isYear and isToday pick a format, and the
 * getUpdateFormat methods render it. Parse failures are absorbed rather than thrown, giving an
 * empty string, false, zero or the current time depending on the method.
 */
package com.dralelin.zn.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
	/**
	 * Unit sizes in milliseconds; DAY is 86,400,000, which still fits in an int.
	 */
	private final static int SECOND = 1000;
	private final static int MINUTE = SECOND * 60;
	private final static int HOUR = MINUTE * 60;
	private final static int DAY = HOUR * 24;
	public final static String NAME = "TIME_";

	/**
	 * Each position gets its own preferences file named NAME plus the position, with key NAME plus
	 * position plus "_key"; position 3 uses file TIME_3 and key TIME_3_key.
	 */
	public static void putTime(Context context, int position, long time) {
		SharedPreferences preferences = context.getSharedPreferences(NAME
				+ position, Context.MODE_PRIVATE);
		preferences.edit().putLong(NAME + position +  "_key", time)
				.commit();

	}

	public static long getTime(Context context, int position) {
		SharedPreferences preferences = context.getSharedPreferences(NAME
				+ position, Context.MODE_PRIVATE);
		// Returns 0 when nothing was stored, which isMoreThanTime treats as never recorded.
		return preferences.getLong(NAME + position +  "_key", 0);
	}

	/** 将时间转化为 01:06 格式 */
	public static String durationFormat(long duration) {
		// Example: 66,000 ms gives 66 seconds, so min is 1 and sec is 6, printed as "01:06";
		// durations under a minute keep min at 0.
		int totalSec = (int) duration / SECOND;
		int min = 0, sec = 0;
		if (totalSec >= 60) {
			min = totalSec / 60;
			sec = totalSec % 60;
		} else {
			sec = totalSec;
		}
		return timeFormat(min) + ":" + timeFormat(sec);

	}

	private static String timeFormat(int time) {
		// Pads only values 0 to 9 with a leading zero: 5 gives "05", 12 stays "12".
		return time / 10 == 0 ? "0" + time : time + "";
	}

	/**
	 * 格式化为 MM-dd HH:mm:ss，时间戳不大于0时返回空串
	 * */
	@SuppressLint("SimpleDateFormat")
	public static String getUpdateFormatDate(long timemillis) {
		String body = "";
		// Zero or negative timestamps are treated as unset and give an empty string.
		if (timemillis <= 0) {
			return body;
		}
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
		Date date = new Date(timemillis);
		body = format.format(date);
		return body;
	}

	/**
	 * 格式化为 yyyy-MM-dd，时间戳不大于0时返回空串
	 * */
	@SuppressLint("SimpleDateFormat")
	public static String getUpdateFormatDateByYear(long timemillis) {
		String body = "";
		if (timemillis <= 0) {
			return body;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(timemillis);
		body = format.format(date);
		return body;
	}

	/**
	 * 格式化为 HH:mm，时间戳不大于0时返回空串
	 * */
	@SuppressLint("SimpleDateFormat")
	public static String getUpdateFormatHourDate(long timemillis) {
		String body = "";
		if (timemillis <= 0) {
			return body;
		}
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Date date = new Date(timemillis);
		body = format.format(date);
		return body;
	}

	/**
	 * 格式化为 yyyy-MM-dd HH:mm:ss
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getFormatDate(long timemillis) {
		// Unlike the getUpdateFormat methods there is no guard here, so 0 formats as the epoch in
		// the device time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(timemillis);
		return format.format(date);
	}

	/**
	 * 计算newDate与oldDate之间相差多少天，任一为空时返回-1，解析失败返回0
	 */
	@SuppressLint("SimpleDateFormat")
	public static long compareDate(String newDate, String oldDate) {
		// A parse failure leaves 0, the same value as two times less than a day apart.
		long diff = -1;
		if (TextUtils.isEmpty(newDate) || TextUtils.isEmpty(oldDate)) {
			return diff;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		diff = 0;
		try {

			Date frondate = df.parse(newDate);
			Date olddate = df.parse(oldDate);
			// Integer division truncates toward zero: 36 hours apart gives 1, and 36 hours the
			// other way gives -1.
			diff = (frondate.getTime() - olddate.getTime()) / DAY;
		} catch (Exception e) {
		}

		return diff;
	}

	/**
	 * 格式化为 yyyy-MM-dd HH:mm:ss
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getFormatDate(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}

	/**
	 * 判断是否需要更新，间隔满四个小时或从未记录时返回true
	 */
	public static boolean isMoreThanTime(long lastTime) {
		if (lastTime > 0) {
			long now = new Date().getTime();
			// Elapsed time is counted in whole two-hour blocks, so true needs at least 4 hours:
			// 3.9 hours gives 1 block and false, 4 hours gives 2 blocks and true.
			if (((now - lastTime) / (HOUR * 2)) < 2) {
				return false;
			}
		}
		return true;
	}

	@SuppressLint("SimpleDateFormat")
	public static String getNewsFormatDate(String time) {

		if (TextUtils.isEmpty(time) || time == null) {
			return "";
		}
		String data;

		// parse reads from the start of the text and ignores anything after the date, so strings
		// that go on with a time of day also parse.
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

		SimpleDateFormat sd1 = new SimpleDateFormat("M月dd日");

		Date now = new Date();

		Date dt = null;

		try {
			dt = sd.parse(time);// 将字符串转换为时间日期型
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		data = sd1.format(dt);

		String today = sd1.format(now);

		// Only the month-and-day text of both dates is compared; a match shows "今日" instead of the
		// date.
		if (data.equals(today)) {

			return "今日";

		}

		return data;

	}

	/**
	 * 判断是否是今天
	 * 
	 * @param time
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean isToday(String time) {

		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

		// Formatting both dates with one pattern and comparing the strings checks the calendar day
		// in the device time zone, ignoring the time of day.
		SimpleDateFormat sd1 = new SimpleDateFormat("yyyy年M月dd日");

		Date now = new Date();

		Date dt = null;

		try {
			dt = sd.parse(time);// 将字符串转换为时间日期型
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		String data = sd1.format(dt);

		String today = sd1.format(now);

		return data.equals(today);

	}

	/**
	 * 判断是否是今年
	 * 
	 * @param time
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean isYear(String time) {

		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

		// Only the year text of the parsed date and of now is compared.
		SimpleDateFormat sd1 = new SimpleDateFormat("yyyy");

		Date now = new Date();

		Date dt = null;

		try {
			dt = sd.parse(time);// 将字符串转换为时间日期型
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		String data = sd1.format(dt);

		String today = sd1.format(now);

		return data.equals(today);

	}

	@SuppressLint("SimpleDateFormat")
	public static boolean isReresh(String time) {

		boolean needRefresh = false;

		// Expects "yyyy-M-d HH:mm"; a string that fails to parse returns false, meaning no
		// refresh.
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-M-d HH:mm");

		SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-M-d HH:mm");

		Date now = new Date();

		Date dt = null;
		try {
			dt = sd.parse(time);// 将字符串转换为时间日期型
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		long cha = now.getTime() - dt.getTime();
		// Elapsed hours as a fraction: 150 minutes gives 2.5.
		double result = cha * 1.0 / HOUR;

		// Up to hour 6 the threshold is 3 hours, after it 2 hours; 2.5 hours elapsed gives false
		// at 5 o'clock and true at 14 o'clock.
		if (now.getHours() <=6&&result >= 3)
			needRefresh = true;
		else if (now.getHours() >6&&now.getHours()< 12 && (result >= 2)) {
			needRefresh = true;
		} else if ((now.getHours() >= 12 && now.getHours() <= 24)
				&& (result >= 2)) {
			needRefresh = true;
		}

		return needRefresh;

	}

	/**
	 * "yyyy-MM-dd HH:mm" 类型日期转时间戳
	 * 
	 * @param time
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static long StringToLong(String time) {

		long times = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

			Date date = sdf.parse(time);// 将字符串转换为时间日期型

			times = date.getTime();

		} catch (Exception e) {
			// Unparseable or null input falls back to the current time, so callers see it as
			// "now".
			times = System.currentTimeMillis();
		}

		return times;
	}

	/**
	 * 时间记录类型
	 */
	public interface Type {
		/**
		 * 列表已读
		 */
		public static final int TYPE_LIST_READED = 1;
	}

	public static String messageTime(String time) {

		if (TextUtils.isEmpty(time) || time == null) {
			return "";
		}
		String result;
		// isYear and isToday read only the date prefix of the same string, while curMillis also
		// needs the "HH:mm" part, so time should be in "yyyy-MM-dd HH:mm" form.
		long curMillis = StringToLong(time);

		// Other years show yyyy-MM-dd, today shows HH:mm, and any other day this year shows MM-dd
		// HH:mm:ss.
		if (!isYear(time)) {
			// 时间不在今年，加上年份
			result = getUpdateFormatDateByYear(curMillis);
		} else {
			// 时间在今年
			if (isToday(time)) {
				// 今天，显示时间
				result = getUpdateFormatHourDate(curMillis);
			} else {
				// 非今天，则加上月份日期
				result = getUpdateFormatDate(curMillis);
			}
		}

		return result;

	}

	public static String getTimeAgo(String time) {

		if (TextUtils.isEmpty(time) || time == null) {
			return "";
		}
		String result;
		long curMillis = StringToLong(time);

		if (!isYear(time)) {
			// 时间不在今年，加上年份
			result = getUpdateFormatDateByYear(curMillis);
		} else {
			// 时间在今年
			if (isToday(time)) {
				// 今天，计算与当前时间的差值...
				int noteTimeLen = (curMillis + "").length();
				// Fewer than 13 digits is taken as a timestamp in seconds and scaled to
				// milliseconds.
				if (noteTimeLen < 13) {
					curMillis = curMillis * SECOND;
				}
				long currentTime = System.currentTimeMillis();
				if (curMillis > currentTime || curMillis <= 0) {
					// 大于当前时间说明是未来时间
					result = getUpdateFormatHourDate(curMillis);
				} else {
					long diff = currentTime - curMillis;
					// Example: 150,000 ms ago is past one minute and under one hour, giving "2
					// 分钟前"; under 60,000 ms gives "刚刚".
					if (diff < MINUTE) {
						// 同一分钟
						result = "刚刚";

					} else if (diff >= MINUTE && diff < HOUR
							|| diff / HOUR == 0) {
						// 一小时内,使用xx分钟前
						result = ((diff / MINUTE)) + " 分钟前";

					} else if (diff < DAY) {
						// 小于一天内，使用 hh:mm
						result = getUpdateFormatHourDate(curMillis);

					} else {
						// Whole days elapsed; under 2 keeps HH:mm, 2 or more switches to MM-dd
						// HH:mm:ss.
						int between = (int) (diff / DAY);
						if (between < 2) {
							result = getUpdateFormatHourDate(curMillis);

						} else {
							result = getUpdateFormatDate(curMillis);
						}
					}

				}

			} else {
				// 非今天，则加上月份日期
				result = getUpdateFormatDate(curMillis);
			}
		}

		return result;

	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" 类型日期转时间戳
	 * 
	 * @param time
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static long StringDateToLong(String time) {
		long times;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = sdf.parse(time);// 将字符串转换为时间日期型
			times = date.getTime();

		} catch (Exception e) {
			times = System.currentTimeMillis();
		}
		return times;
	}

	/**
	 * 时间差是否大于两分钟
	 * 
	 * @param currTime
	 * @param targetTime
	 * @return
	 */
	public static boolean isBiggerTwoMinute(String currTime, String targetTime) {
		// Each string is parsed twice; one that fails to parse becomes the current time before the
		// min and max are taken, so the order of the arguments does not matter.
		long minBBig = Math.min(StringDateToLong(targetTime),
				StringDateToLong(currTime));
		long maxBBig = Math.max(StringDateToLong(targetTime),
				StringDateToLong(currTime));
		// 两分钟的毫秒值
		long twoMin = 2 * MINUTE;
		// Strictly greater: times exactly 120,000 ms apart return false.
		if (maxBBig - minBBig > twoMin) {
			return true;
		}
		return false;
	}
	
	/***
	 * 获取本月第一天
	 * 
	 * @return
	 */
	public static String getThisMonthFirstDay() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 获取当前月第一天：
		Calendar firstDay = Calendar.getInstance();
		// Keeps the current year and month and changes only the day of month to 1.
		firstDay.set(Calendar.DATE, 1);// 设为当前月的1号
		return sdf.format(firstDay.getTime());

	}

}

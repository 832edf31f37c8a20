/*
 * Formats server times, given in seconds, as date strings, relative ages, show periods and
 * countdowns. It uses the Chinese locale and the device time zone. The date helpers all go through
 * getFormatStr, which converts seconds to milliseconds. getNetTime reads the server clock with a
 * HEAD request.
 */
package com.dorrivex.reslibrary.utils;

import android.content.Context;

import com.dorrivex.reslibrary.network.RetrofitManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具. Times from the server are in seconds since the epoch (as the lottery and ticket
 * screens compare them with MainActivity.netTime / 1000); transForDate and getNetTime use
 * milliseconds.
 */
public class DateUtil {

    public static final String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMD2 = "yyyy.MM.dd";
    public static final String FORMAT_D2 = "dd";
    public static final String FORMAT_MDHM = "MM-dd HH:mm";
    public static final String FORMAT_MDHM2 = "MM月dd日 HH:mm";
    public static final String FORMAT_HM = "HH:mm";
    public static final String FORMAT_YM2 = "yyyy年MM月";
    /** digits only: TrailAdapter parses it as a number (one header id per month) */
    public static final String FORMAT_YM3 = "yyyyMM";

    public static String getFormatStr(long timeSeconds, String format) {
        // Seconds are multiplied by 1000 here; passing milliseconds instead would give a date far
        // in the future.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeSeconds * 1000));
    }

    /**
     * Widens an int seconds value before the same conversion.
     */
    public static String getFormatStr2(int timeSeconds, String format) {
        return getFormatStr((long) timeSeconds, format);
    }

    /**
     * 多久以前: 刚刚, N分钟前, N小时前, N天前 (under a week), then the date.
     */
    public static String fromNow(long timeSeconds) {
        // Integer division floors each step: a diff of 7199 gives "1小时前". A future time makes diff
        // negative and shows "刚刚".
        long diff = System.currentTimeMillis() / 1000 - timeSeconds;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        if (diff < 7 * 86400) return diff / 86400 + "天前";
        return getFormatStr(timeSeconds, FORMAT_YMD);
    }

    /**
     * 演出时间: "2018.05.01 19:30" within one day, else "2018.05.01 - 2018.05.03".
     */
    public static String ticketTimeRange(long startSeconds, long endSeconds) {
        return timeRange(startSeconds, endSeconds, "yyyy.MM.dd HH:mm");
    }

    /**
     * 演出时间 with the weekday: "2018.05.01 星期二 19:30", else "2018.05.01 - 2018.05.03".
     */
    public static String ticketTimeRangeDetail(long startSeconds, long endSeconds) {
        return timeRange(startSeconds, endSeconds, "yyyy.MM.dd EEEE HH:mm");
    }

    private static String timeRange(long start, long end, String oneDayFormat) {
        String startDay = getFormatStr(start, FORMAT_YMD2);
        String endDay = getFormatStr(end, FORMAT_YMD2);
        // Days are compared as yyyy.MM.dd strings, so a show that ends after midnight is shown as
        // a two-day range.
        return startDay.equals(endDay) ? getFormatStr(start, oneDayFormat) : startDay + " - " + endDay;
    }

    /**
     * The day of the given time in milliseconds, at 00:00 local time.
     */
    public static Date transForDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Clears every field below the day in the default time zone; the date itself is kept.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 网络时间 in milliseconds, from the Date header of the app's server; 0 when unavailable.
     * Blocks: call it off the main thread.
     */
    public static long getNetTime() {
        try {
            // Asks the same server the APIs use, so that server's clock is the reference.
            HttpURLConnection connection = (HttpURLConnection) new URL(RetrofitManager.getBaseUrl()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("HEAD");
            try {
                connection.connect();
                // getDate reads the Date header and returns 0 when there is none, the same result
                // as the IOException case.
                return connection.getDate();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 倒计时: seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String secToTime(Context context, int seconds) {
        // Example: 3725 is 1 h, 2 min, 5 s, shown as "01:02:05"; 125 gives "02:05". Hours are not
        // capped, so 100 hours print as three digits.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}

package com.dorrivik.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String date) throws Exception {
        String s = date.trim();
        if (s.matches("\\d{10,13}")) {
            long v = Long.parseLong(s);
            return new Date(s.length() == 10 ? v * 1000 : v);
        }
        String pattern = s.length() <= 10 ? "yyyy-MM-dd" : s.length() <= 16 ? "yyyy-MM-dd HH:mm" : FULL;
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(s);
    }

    /** "2024-01-02 03:04:05" to its epoch milliseconds, as a string. */
    public static String dateToStamp(String date) {
        try {
            return String.valueOf(parse(date).getTime());
        } catch (Exception e) {
            return "0";
        }
    }

    /** A remaining time in milliseconds as "X天X小时X分钟"; zero or less gives "已过期". */
    public static String formatToLeftTime(long millis) {
        if (millis <= 0) {
            return "已过期";
        }
        long minutes = millis / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        long mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(mins).append("分钟");
        return sb.toString();
    }

    /** Re-formats a date string (or epoch time) with pattern; an unparsable one is returned as is. */
    public static String dateFormat(String date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String secondsToStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}

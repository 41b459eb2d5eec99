package com.dorrivik.baselibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    public static boolean isNoEmpty(String s) {
        return !isEmpty(s);
    }

    /** Formats a numeric string with two decimals, e.g. "1.005" gives "1.01"; anything else gives "0.00". */
    public static String get2Str(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}

package com.dorrivik.baselibrary.utils;

import java.math.BigDecimal;

/** Arithmetic on numeric strings; an empty or non-numeric string counts as 0. */
public class BigDecimalUtils {

    private static BigDecimal of(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** -1, 0 or 1 as v1 is less than, equal to or greater than v2. */
    public static int compare(String v1, String v2) {
        return of(v1).compareTo(of(v2));
    }

    public static BigDecimal multiply(String v1, String v2) {
        return of(v1).multiply(of(v2));
    }
}

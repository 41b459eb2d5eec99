package com.dorrivik.baselibrary.utils;

public class StringUtils {

    /** A password is 6 to 16 characters of letters and digits, with at least one of each. */
    public static boolean isPwd(String s) {
        return s != null && s.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }
}

package com.dorrivik.baselibrary.utils;

public class PhoneNumUtils {

    /** Hides the middle four digits of an 11-digit phone: 13812345678 gives 138****5678. */
    public static String hindMiddle(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}

package com.fenmerex.net.utils;

import android.util.DisplayMetrics;

import com.fenmerex.net.ext.ApplicationKt;

/**
 * Small helpers of the room animation view.
 */
public class Utils {

    /** True for a non-empty string of decimal digits. */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) return false;
        }
        return true;
    }

    /** The window width in pixels. */
    public static int getWindowWidth() {
        DisplayMetrics dm = ApplicationKt.getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** The window height in pixels. */
    public static int getWindowHeight() {
        DisplayMetrics dm = ApplicationKt.getApplication().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}

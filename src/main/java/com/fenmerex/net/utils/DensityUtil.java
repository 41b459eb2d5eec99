package com.fenmerex.net.utils;

import android.content.Context;

import com.fenmerex.net.ext.ApplicationKt;

/**
 * dp to px conversions and the screen width.
 */
public class DensityUtil {

    /** dp to px with the application's density, rounded. */
    public static int dip2px(float dpValue) {
        return dip2px(ApplicationKt.getApplication(), dpValue);
    }

    /** dp to px with the context's density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

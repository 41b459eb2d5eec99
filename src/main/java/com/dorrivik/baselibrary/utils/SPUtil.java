package com.dorrivik.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmerex.net.ext.ApplicationKt;

/**
 * Key/value settings in one SharedPreferences file. The overloads without a Context use the
 * application.
 */
public class SPUtil {
    private static final String NAME = "app_config";

    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context : ApplicationKt.getApplication();
        return c.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static String getString(String key, String def) {
        return getString(null, key, def);
    }

    public static void saveString(String key, String value) {
        sp(null).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp(null).getBoolean(key, def);
    }

    public static void saveBoolean(String key, boolean value) {
        sp(null).edit().putBoolean(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return sp(context).getLong(key, def);
    }
}

package com.dorrivik.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast for Android 7.1, where showing one after its window token is gone throws
 * BadTokenException: the failure is swallowed instead.
 */
public class SafeToast {

    public static void show(Context context, CharSequence text, int duration) {
        try {
            Toast.makeText(context, text, duration).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

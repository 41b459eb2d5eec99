package com.calnorel.facebeauty.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device number used by device activation ("sn" node).
 */
public class FBSNUtil {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

package com.calnorel.facebeauty.utils;

import android.content.Context;
import android.provider.Settings;

/** The device number used for device activation of the licence. */
public class FBSNUtil {

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}

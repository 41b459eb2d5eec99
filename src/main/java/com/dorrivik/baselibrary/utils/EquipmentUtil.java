package com.dorrivik.baselibrary.utils;

import android.os.Build;

public class EquipmentUtil {

    /** The device model, e.g. "Pixel 7"; sent as the sensorNo header. */
    public static String getSystemDevice() {
        return Build.MODEL;
    }
}

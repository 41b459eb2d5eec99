package com.calnorel.facebeauty;

import android.content.Context;

/**
 * Where the beauty SDK keeps its resources: a local folder (by default "fbeffect" in the app's
 * files) with one sub-folder per resource kind, and the remote resourceUrl the licence reply names.
 */
public class FBConfig {
    /** Base URL of the remote resources, with a trailing "/"; empty until a licence reply sets it. */
    public static String resourceUrl = "";
    public static boolean isLog = false;
    /** Local resource folder set through FBEffect; used when isResourcePathCustomised. */
    public static String resourcePath = "";
    public static boolean isResourcePathCustomised = false;

    public static String getResourcePath(Context context) {
        if (isResourcePathCustomised && resourcePath != null && !resourcePath.isEmpty()) {
            return resourcePath;
        }
        return context.getFilesDir().getAbsolutePath() + "/fbeffect";
    }

    private static String sub(Context context, String name) {
        return getResourcePath(context) + "/" + name;
    }

    public static String getMakeupPath(Context context) {
        return sub(context, "makeup");
    }

    public static String getStickerPath(Context context) {
        return sub(context, "sticker");
    }

    public static String getMaskPath(Context context) {
        return sub(context, "mask");
    }

    public static String getGiftPath(Context context) {
        return sub(context, "gift");
    }

    public static String getWatermarkPath(Context context) {
        return sub(context, "watermark");
    }

    public static String getAvatarPath(Context context) {
        return sub(context, "avatar");
    }

    public static String getAISegEffectPath(Context context) {
        return sub(context, "aiseg_effect");
    }

    public static String getGestureEffectPath(Context context) {
        return sub(context, "gesture_effect");
    }

    public static String getChromaKeyingPath(Context context) {
        return sub(context, "gsseg_effect");
    }

    public static String getStylePath(Context context) {
        return sub(context, "style");
    }

    public static String getFilterPath(Context context) {
        return sub(context, "filter");
    }

    public static String getLicensePath(Context context) {
        return sub(context, "license");
    }
}

package com.calnorel.facebeauty;

import android.content.Context;

import java.io.File;

/**
 * SDK-wide settings: logging, the resource folders (under the app's files dir unless set through
 * FBEffect.setReourcePath), the remote resource URL and the address of the licence server.
 */
public class FBConfig {
    public static boolean isLog = false;
    public static String resourceUrl = "";
    public static String resourcePath = "";
    public static boolean isResourcePathCustomised = false;

    /**
     * Where the licence request goes instead of the SDK's own hosts (FBNet), as "host:port", set by the
     * system property fbeffect.auth.host (e.g. "127.0.0.1:8443" for a licence server on this machine);
     * unset, the SDK's host names. FBNet's host name check still accepts only the SDK's own hosts.
     */
    public static String authHost = System.getProperty("fbeffect.auth.host");

    public static String authHost(String sdkHost) {
        return authHost == null || authHost.isEmpty() ? sdkHost : authHost;
    }

    public static String getResourcePath(Context context) {
        if (isResourcePathCustomised) {
            return resourcePath;
        }
        return context.getFilesDir().getAbsolutePath() + File.separator + "fbeffect";
    }

    public static String getLicensePath(Context context) {
        return getResourcePath(context) + File.separator + "license";
    }

    public static String getStickerPath(Context context) {
        return getResourcePath(context) + File.separator + "sticker";
    }

    public static String getMaskPath(Context context) {
        return getResourcePath(context) + File.separator + "mask";
    }

    public static String getGiftPath(Context context) {
        return getResourcePath(context) + File.separator + "gift";
    }

    public static String getWatermarkPath(Context context) {
        return getResourcePath(context) + File.separator + "watermark";
    }

    public static String getAvatarPath(Context context) {
        return getResourcePath(context) + File.separator + "3d_effect";
    }

    public static String getAISegEffectPath(Context context) {
        return getResourcePath(context) + File.separator + "aiseg_effect";
    }

    public static String getGestureEffectPath(Context context) {
        return getResourcePath(context) + File.separator + "gesture_effect";
    }

    public static String getChromaKeyingPath(Context context) {
        return getResourcePath(context) + File.separator + "gsseg_effect";
    }

    public static String getMakeupPath(Context context) {
        return getResourcePath(context) + File.separator + "makeup";
    }

    public static String getStylePath(Context context) {
        return getResourcePath(context) + File.separator + "style";
    }

    public static String getFilterPath(Context context) {
        return getResourcePath(context) + File.separator + "filter";
    }
}

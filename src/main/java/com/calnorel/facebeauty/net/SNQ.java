/*
 * Auth request body sent by FBNet.auth for the "sn" node. Holds the app id, a fixed version
 * "4.0.0", the app label, and an Android id from FBSNUtil, all read in the constructor from
 * FBEffect's shared context.
 */
package com.calnorel.facebeauty.net;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.utils.FBSNUtil;

public class SNQ {
    private final String appId;
    private final String version;
    private final int platform;
    private final String appName;
    private final String deviceId;


    public SNQ(String appId) {
        this.appId = appId;
        this.version = "4.0.0";
        // The platform here is the number 1, where Q sends the text "android".
        this.platform = 1;
        this.appName = FBEffect.shareInstance().getContext().getPackageManager().getApplicationLabel(FBEffect.shareInstance().getContext().getApplicationInfo()).toString();
        this.deviceId = FBSNUtil.getAndroidId(FBEffect.shareInstance().getContext());
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }
}

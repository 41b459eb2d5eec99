/*
 * Auth request body holding the app id, the native SDK version code, the fixed platform "android",
 * the app label and the package name, all read once in the constructor. FBEffect.shareInstance()
 * must already hold a context when it is built, since every field but the id and platform is read
 * from it.
 */
package com.calnorel.facebeauty.net;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.library.HTNative;

public class Q {
    private final String appId;
    private final String version;
    private final String platform;
    private final String appName;
    private final String appPackage;


    public Q(String appId) {
        this.appId = appId;
        this.version = HTNative.getVersionCode();
        this.platform = "android";
        this.appName = FBEffect.shareInstance().getContext().getPackageManager().getApplicationLabel(FBEffect.shareInstance().getContext().getApplicationInfo()).toString();
        this.appPackage = FBEffect.shareInstance().getContext().getPackageName();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }
}

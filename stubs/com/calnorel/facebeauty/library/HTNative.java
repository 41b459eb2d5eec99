// Stand-in for the beauty SDK's native library (com.calnorel.facebeauty.library.HTNative, JNI in the real SDK):
// no native code here. It never authorises: authorizeSDK / authorizeSDKByDeviceNum answer INVALID_LICENSE
// (-1) whatever licence they get, so renderers and AI models never start; frames pass through unchanged and
// settings are accepted.
package com.calnorel.facebeauty.library;

import android.content.Context;

import com.calnorel.facebeauty.model.FBFaceDetectionReport;
import com.calnorel.facebeauty.model.FBPoseDetectionReport;
import com.calnorel.facebeauty.model.InitInfo;

public class HTNative {
    public static int authorizeSDK(String license, Context context, String resourcePath) {
        return InitInfo.INVALID_LICENSE;
    }

    public static int authorizeSDKByDeviceNum(String license, Context context, String resourcePath, String deviceNum) {
        return InitInfo.INVALID_LICENSE;
    }

    /**
     * This is fixed text here, whereas the native library reports its own SDK version.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static String getVersionCode() {
        return "0";
    }

    public static void setRenderEnable(boolean enable) {
    }

    public static int isTracking() {
        return 0;
    }

    public static int isFullBody() {
        return 0;
    }

    public static String getParam(String key, String defaultVal) {
        return defaultVal;
    }

    public static boolean initImageRenderer(int format, int width, int height, int rotation, boolean isMirror, int checkType) {
        return false;
    }

    public static void processImage(byte[] imageData) {
    }

    public static void releaseImageRenderer() {
    }

    public static boolean initBufferRenderer(int format, int width, int height, int rotation, boolean isMirror, int checkType) {
        return false;
    }

    public static void processBuffer(byte[] bufferData) {
    }

    public static void releaseBufferRenderer() {
    }

    public static boolean initTextureOESRenderer(int width, int height, int rotation, boolean isMirror, int checkType) {
        return false;
    }

    public static int processTextureOES(int glTexture) {
        return glTexture;
    }

    public static void releaseTextureOESRenderer() {
    }

    public static boolean initTextureRenderer(int width, int height, int rotation, boolean isMirror, int checkType) {
        return false;
    }

    public static int processTexture(int glTexture) {
        return glTexture;
    }

    public static void releaseTextureRenderer() {
    }

    public static void setFaceDetectionDistanceLevel(int level) {
    }

    public static void setTransparencyRenderEnable(boolean enable) {
    }

    public static void setExtremeLimitEnable(boolean enable) {
    }

    public static void setPerformancePriorityEnable(boolean enable) {
    }

    public static void setFaceDetecionCPUPowersaveEnable(boolean enable) {
    }

    public static void setFaceDetectorType(int type) {
    }

    public static void setPortraitMattingUseGPUEnable(boolean enable) {
    }

    public static void setBodyDetectUseGPUEnable(boolean enable) {
    }

    public static void setHairMattingUseGPUEnable(boolean enable) {
    }

    public static void setHandDetectUseGPUEnable(boolean enable) {
    }

    /**
     * This is always empty here, so no face is ever reported; the native library returns the faces
     * it detected.
     */
    public static FBFaceDetectionReport[] getFaceDetectionReport() {
        return new FBFaceDetectionReport[0];
    }

    /**
     * This is always empty here; the native library returns the poses it detected.
     */
    public static FBPoseDetectionReport[] getPoseDetectionReport() {
        return new FBPoseDetectionReport[0];
    }

    public static boolean loadAIProcessor(int aiType) {
        return false;
    }

    public static void removeAIProcessor(int aiType) {
    }

    public static void setARItem(int arType, String path) {
    }

    public static void setGestureEffect(String path) {
    }

    public static void setPortraitMattingEffect(String path) {
    }

    public static void setChromaKeyingScene(String path) {
    }

    public static void setChromaKeyingParams(int type, int value) {
    }

    public static void setChromaKeyingCurtain(String path) {
    }

    /**
     * This is ignored here, like every other set call, whereas the native library applies the
     * setting to the frames it renders.
     */
    public static void setBeauty(int type, int level) {
    }

    public static void setReshape(int type, int level) {
    }

    public static void setHairStyling(int key, int value) {
    }

    public static void setFilter(int type, String resourcePath, int progress) {
    }

    public static void setMakeup(int type, String value, String json) {
    }

    public static void setWatermarkParam(float scale, float offsetX, float offsetY, float leftRatio, float rightRatio, float confidence, float size, float rotation) {
    }

    public static void setWatermarkTransparency(int progress) {
    }

    public static void setStyle(String resourcePath, int progress) {
    }

    public static void setBodyBeauty(int type, int progress) {
    }
}

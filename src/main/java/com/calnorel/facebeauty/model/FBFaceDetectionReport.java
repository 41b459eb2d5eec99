package com.calnorel.facebeauty.model;

/**
 * One face found in the last processed frame, as the native library reports it.
 */
public class FBFaceDetectionReport {
}

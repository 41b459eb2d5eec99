package com.calnorel.facebeauty.model;

/**
 * One body found in the last processed frame, as the native library reports it.
 */
public class FBPoseDetectionReport {
}

package com.calnorel.facebeauty.model;

/**
 * One hand found in the last processed frame, as the native library reports it.
 */
public class FBHandDetectionReport {
}

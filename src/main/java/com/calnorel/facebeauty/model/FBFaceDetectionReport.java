package com.calnorel.facebeauty.model;

/** One face found in the last frame, as the native detector reports it. */
public class FBFaceDetectionReport {
}

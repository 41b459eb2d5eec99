package com.calnorel.facebeauty.model;

/** One hand found in the last frame, as the native detector reports it. */
public class FBHandDetectionReport {
}

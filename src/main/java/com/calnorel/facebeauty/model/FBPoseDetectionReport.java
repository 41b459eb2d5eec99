package com.calnorel.facebeauty.model;

/** One pose found in the last frame, as the native detector reports it. */
public class FBPoseDetectionReport {
}

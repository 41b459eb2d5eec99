package com.calnorel.facebeauty.model;

/**
 * Clockwise rotation of the frames given to the renderers, in degrees.
 */
public enum FBRotationEnum {
    FBRotationClockwise0(0),
    FBRotationClockwise90(90),
    FBRotationClockwise180(180),
    FBRotationClockwise270(270);

    private final int value;

    FBRotationEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.calnorel.facebeauty.model;

/** Pixel layout of the frames given to the image and buffer renderers. */
public enum FBFormatEnum {
    FBFormatRGBA(0),
    FBFormatRGB(1),
    FBFormatNV21(2),
    FBFormatNV12(3),
    FBFormatI420(4);

    private final int value;

    FBFormatEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.calnorel.facebeauty.model;

/**
 * Pixel formats of the image and buffer renderers.
 */
public enum FBFormatEnum {
    FBFormatRGBA(0),
    FBFormatNV21(1);

    private final int value;

    FBFormatEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

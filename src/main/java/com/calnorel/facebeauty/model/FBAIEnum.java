/*
 * AI processors, each with the integer code getValue returns; the codes run 0 to 5 in declaration
 * order.
 */
package com.calnorel.facebeauty.model;

/**
 * AI processors the SDK loads (FBEffect.loadAIProcessor).
 */
public enum FBAIEnum {
    HTAIFace106(0),
    HTAIFace278(1),
    HTAIHairParser(2),
    HTAIHand(3),
    HTAIPose(4),
    HTAIPortraitMatting(5);

    private final int value;

    FBAIEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

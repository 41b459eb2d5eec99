package com.calnorel.fb_effect.utils;

/** The list position just selected in a panel, read once by the panel's fragment; -1 for none. */
public class FBSelectedPosition {
    public static int POSITION_MASK = -1;
}

package com.calnorel.fb_effect.model;

/** Which panel FBPanelLayout shows. */
public enum FBViewState {
    BEAUTY
}

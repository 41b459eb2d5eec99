package com.calnorel.fb_effect.model;

import java.util.List;

/** The masks on offer, as listed in the mask folder's config file. */
public class FBMaskConfig {
    private List<FBMask> masks;

    public List<FBMask> getMasks() {
        return masks;
    }

    /** One mask: its folder name (passed to the SDK) and its icon. */
    public static class FBMask {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}

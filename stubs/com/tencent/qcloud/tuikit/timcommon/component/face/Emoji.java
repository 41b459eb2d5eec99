// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): one emoji, its key ("[name]") and image.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.graphics.Bitmap;

public class Emoji {
    private final String faceKey;
    private final Bitmap icon;

    public Emoji(String faceKey, Bitmap icon) {
        this.faceKey = faceKey;
        this.icon = icon;
    }

    public String getFaceKey() {
        return faceKey;
    }

    public Bitmap getIcon() {
        return icon;
    }
}

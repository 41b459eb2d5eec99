// Stand-in for LiteAV's TXCloudVideoView (com.tencent.rtmp.ui): the view TRTC renders video into; here an
// empty FrameLayout, as the TRTC stand-in has no media.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

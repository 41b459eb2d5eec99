// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): CommonBridge passes the chat page's
// back request to whoever hosts it.
package com.tencent.qcloud.tuikit.timcommon.bridge;

public class CommonBridge {
    public interface ImBackListener {
        void onBack();
    }

    private static final CommonBridge instance = new CommonBridge();
    private ImBackListener imBackListener;

    public static CommonBridge getInstance() {
        return instance;
    }

    public void setImBackListener(ImBackListener listener) {
        imBackListener = listener;
    }

    /** Tells the host that the chat page asks to go back; false when no host listens. */
    public boolean onImBack() {
        if (imBackListener == null) return false;
        imBackListener.onBack();
        return true;
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): new-message listener of V2TIMMessageManager, called on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

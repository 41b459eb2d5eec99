// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): new-message listeners and one-to-one history of the
// in-process IM (see V2TIMManager). Callbacks on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    private V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        List<V2TIMAdvancedMsgListener> ls = V2TIMManager.getInstance().advancedListeners;
        if (listener != null && !ls.contains(listener)) ls.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedListeners.remove(listener);
    }

    /** At most count messages with userID older than lastMsg (all when lastMsg is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.whenLoggedIn(() -> {
            V2TIMManager.Conv c = V2TIMManager.getInstance().conv(userID);
            List<V2TIMMessage> result = new ArrayList<>();
            if (c != null) {
                int end = c.msgs.size();
                if (lastMsg != null) {
                    for (int i = 0; i < c.msgs.size(); i++) {
                        if (c.msgs.get(i).msgID.equals(lastMsg.msgID)) end = i;
                    }
                }
                for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(c.msgs.get(i));
            }
            if (callback != null) callback.onSuccess(result);
        }, null, callback);
    }
}

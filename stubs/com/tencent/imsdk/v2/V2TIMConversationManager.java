// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's one-to-one conversations and
// unread counts, as V2TIMManager stored them. Callbacks on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager instance = new V2TIMConversationManager();

    private V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        List<V2TIMConversationListener> ls = V2TIMManager.getInstance().conversationListeners;
        if (listener != null && !ls.contains(listener)) ls.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.whenLoggedIn(() -> {
            if (callback != null) callback.onSuccess(V2TIMManager.getInstance().totalUnread());
        }, null, callback);
    }

    /** Conversations latest first, from index nextSeq, at most count of them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.whenLoggedIn(() -> {
            V2TIMManager im = V2TIMManager.getInstance();
            List<String> peers = im.peers();
            // nextSeq is read here as a list offset, clamped to 0..size (nextSeq 5 with 3
            // conversations gives an empty, finished page). The SDK reads it as a cursor taken
            // from getNextSeq, starting at 0, so only a caller that passes back getNextSeq works
            // with both.
            int from = (int) Math.min(Math.max(nextSeq, 0), peers.size());
            int to = Math.min(peers.size(), from + Math.max(count, 0));
            List<V2TIMConversation> page = new ArrayList<>();
            for (String peer : peers.subList(from, to)) page.add(im.conversation(peer));
            if (callback != null) callback.onSuccess(new V2TIMConversationResult(page, to, to >= peers.size()));
        }, null, callback);
    }

    /** Marks a conversation ("c2c_" + user id) read; the timestamp and sequence are not used here. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        V2TIMManager.whenLoggedIn(() -> {
            V2TIMManager im = V2TIMManager.getInstance();
            String peer = conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : null;
            V2TIMManager.Conv c = peer == null ? null : im.conv(peer);
            if (c == null) {
                if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
            boolean changed = c.unread != 0;
            c.unread = 0;
            if (callback != null) callback.onSuccess();
            if (changed) im.conversationChanged(peer, false, true);
        }, callback, null);
    }
}

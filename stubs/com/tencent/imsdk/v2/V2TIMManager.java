// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an IM that works inside this one process.
// Login keeps the user; groups keep their members; a group message reaches the listeners when the logged-in
// user is a member and not the sender; a one-to-one message is stored for both parties (their conversations,
// unread counts) and reaches the listeners when the logged-in user is the receiver. Everything runs, and every
// callback is called, on the main thread. The server side (as the IM REST API sends for other users) is
// sendC2CMessageFrom / sendGroupMessageFrom, and setNickNameFrom (the profile the backend sets for a user: a
// conversation shows that nickname, else the user id).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final AtomicLong msgSeq = new AtomicLong();

    static final class Conv {
        final List<V2TIMMessage> msgs = new ArrayList<>();
        int unread;
    }

    String loginUser;
    private final Map<String, Set<String>> groups = new HashMap<>();
    /** user id -> nickname, as the backend set it (setNickNameFrom) */
    private final Map<String, String> nickNames = new ConcurrentHashMap<>();
    /** owner user id -> other party -> conversation */
    final Map<String, LinkedHashMap<String, Conv>> convs = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    static void post(Runnable r) {
        main.post(r);
    }

    /** Runs r on the main thread when a user is logged in, else reports ERR_SDK_NOT_LOGGED_IN to the callback. */
    static void whenLoggedIn(Runnable r, V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        post(() -> {
            if (instance.loginUser != null) {
                r.run();
            } else if (cb != null) {
                cb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (vcb != null) {
                vcb.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
        });
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        post(() -> {
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid userID or userSig");
                return;
            }
            loginUser = userID;
            if (callback != null) callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        whenLoggedIn(() -> {
            if (groupID == null || groupID.isEmpty()) {
                if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid groupID");
                return;
            }
            Set<String> members = groups.get(groupID);
            if (members == null) groups.put(groupID, members = new LinkedHashSet<>());
            boolean added = members.add(loginUser);
            if (callback != null) callback.onSuccess();
            if (added) {
                List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
                entered.add(new V2TIMGroupMemberInfo(loginUser, null));
                for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, entered);
            }
        }, callback, null);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        whenLoggedIn(() -> {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                if (callback != null) callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
            if (callback != null) callback.onSuccess();
        }, callback, null);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(text, null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(null, customData == null ? new byte[0] : customData, userID, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(text, null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(null, customData == null ? new byte[0] : customData, groupID, callback);
    }

    private String sendC2C(String text, byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String id = newMsgID();
        whenLoggedIn(() -> {
            if (userID == null || userID.isEmpty() || (text != null && text.isEmpty())) {
                if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid receiver or empty message");
                return;
            }
            V2TIMMessage msg = new V2TIMMessage(id, loginUser, userID, null, text, data);
            msg.self = true;
            deliverC2C(msg);
            if (callback != null) callback.onSuccess(msg);
        }, null, callback);
        return id;
    }

    private String sendGroup(String text, byte[] data, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String id = newMsgID();
        whenLoggedIn(() -> {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.contains(loginUser)) {
                if (callback != null) callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
            V2TIMMessage msg = new V2TIMMessage(id, loginUser, null, groupID, text, data);
            msg.self = true;
            deliverGroup(msg);
            if (callback != null) callback.onSuccess(msg);
        }, null, callback);
        return id;
    }

    /** Server side: a one-to-one message from senderID to userID (text, or customData when text is null). */
    public V2TIMMessage sendC2CMessageFrom(String senderID, String userID, String text, byte[] customData) {
        V2TIMMessage msg = new V2TIMMessage(newMsgID(), senderID, userID, null, text, customData);
        msg.self = true;
        post(() -> deliverC2C(msg));
        return msg;
    }

    /** Server side: a group message from senderID (text, or customData when text is null). */
    public V2TIMMessage sendGroupMessageFrom(String senderID, String groupID, String text, byte[] customData) {
        V2TIMMessage msg = new V2TIMMessage(newMsgID(), senderID, null, groupID, text, customData);
        post(() -> deliverGroup(msg));
        return msg;
    }

    /** Server side: the user's nickname (the IM REST profile the backend sets at sign-in and on a name change). */
    public void setNickNameFrom(String userID, String nickName) {
        if (userID == null || userID.isEmpty()) return;
        if (nickName == null || nickName.isEmpty()) nickNames.remove(userID);
        else nickNames.put(userID, nickName);
    }

    /** The users' profiles as IM keeps them (the nickname as the backend set it, null if none). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> users = new ArrayList<>();
        for (String id : userIDList) users.add(new V2TIMUserFullInfo(nickNames.get(id)));
        if (callback != null) callback.onSuccess(users);
    }

    /** The name IM shows for a user: the nickname set for them, else their id. */
    String showName(String userID) {
        String nick = nickNames.get(userID);
        return nick == null ? userID : nick;
    }

    private static String newMsgID() {
        return "msg-" + msgSeq.incrementAndGet();
    }

    private void deliverGroup(V2TIMMessage msg) {
        Set<String> members = groups.get(msg.groupID);
        if (loginUser == null || members == null || !members.contains(loginUser) || loginUser.equals(msg.sender)) return;
        msg.self = false;
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(msg.sender, null);
        for (V2TIMSimpleMsgListener l : simpleListeners) {
            if (msg.textElem != null) l.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.textElem.getText());
            else l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, msg.customElem.getData());
        }
        for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(msg);
    }

    /** Stores msg (the sender's copy) for both parties and tells the logged-in one's listeners. */
    private void deliverC2C(V2TIMMessage msg) {
        V2TIMMessage copy = msg.receiverCopy();
        store(msg.sender, msg.userID, msg, false);
        store(msg.userID, msg.sender, copy, true);
        if (msg.userID.equals(loginUser) && !msg.sender.equals(loginUser)) {
            V2TIMUserInfo sender = new V2TIMUserInfo(msg.sender, null);
            for (V2TIMSimpleMsgListener l : simpleListeners) {
                if (copy.textElem != null) l.onRecvC2CTextMessage(copy.msgID, sender, copy.textElem.getText());
                else l.onRecvC2CCustomMessage(copy.msgID, sender, copy.customElem.getData());
            }
            for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(copy);
        }
    }

    private void store(String owner, String peer, V2TIMMessage msg, boolean unread) {
        LinkedHashMap<String, Conv> mine = convs.get(owner);
        if (mine == null) convs.put(owner, mine = new LinkedHashMap<>());
        Conv conv = mine.remove(peer);
        boolean isNew = conv == null;
        if (isNew) conv = new Conv();
        mine.put(peer, conv); // latest conversation last
        conv.msgs.add(msg);
        if (unread) conv.unread++;
        if (owner.equals(loginUser)) conversationChanged(peer, isNew, unread);
    }

    /** Tells the conversation listeners that the logged-in user's conversation with peer changed. */
    void conversationChanged(String peer, boolean isNew, boolean unreadChanged) {
        List<V2TIMConversation> list = Collections.singletonList(conversation(peer));
        for (V2TIMConversationListener l : conversationListeners) {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
            if (unreadChanged) l.onTotalUnreadMessageCountChanged(totalUnread());
        }
    }

    /** The logged-in user's conversations, latest first. */
    List<String> peers() {
        LinkedHashMap<String, Conv> mine = convs.get(loginUser);
        List<String> peers = mine == null ? new ArrayList<>() : new ArrayList<>(mine.keySet());
        Collections.reverse(peers);
        return peers;
    }

    Conv conv(String peer) {
        LinkedHashMap<String, Conv> mine = convs.get(loginUser);
        return mine == null ? null : mine.get(peer);
    }

    V2TIMConversation conversation(String peer) {
        Conv c = conv(peer);
        return new V2TIMConversation(peer, showName(peer), c == null ? 0 : c.unread, c == null || c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1));
    }

    long totalUnread() {
        long total = 0;
        LinkedHashMap<String, Conv> mine = convs.get(loginUser);
        if (mine != null) for (Conv c : mine.values()) total += c.unread;
        return total;
    }
}

/*
 * Sits between TUIC2CChatFragment and the IM SDK for a single peer: setChatInfo must come first,
 * since loading, sending and marking read all use chatInfo.getId(). Incoming messages reach the
 * fragment through one shared V2TIMAdvancedMsgListener registered while a MessageListener is set,
 * and each IM result is wrapped into a TUIMessageBean by ChatMessageBuilder before the caller's
 * callback sees it.
 */
package app.tencent.qcloud.tuikit.tuichat.presenter;

import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import app.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import app.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, receives and sends the messages of one one-to-one chat through the IM, and marks the chat read
 * while it is shown.
 */
public class C2CChatPresenter {
    /**
     * At most this many history messages are fetched; older ones are not loaded.
     */
    private static final int PAGE = 100;

    public interface MessageListener {
        void onNewMessage(TUIMessageBean message);
    }

    private ChatInfo chatInfo;
    private MessageListener messageListener;

    private final V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Group messages and messages from any other user are dropped, as is everything before
            // setChatInfo.
            if (chatInfo == null || msg.getGroupID() != null || !chatInfo.getId().equals(msg.getUserID())) {
                return;
            }
            if (messageListener != null) {
                messageListener.onNewMessage(ChatMessageBuilder.buildMessage(msg));
            }
            // Each accepted message clears the unread count, since the chat is on screen while the
            // listener is set.
            markRead();
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Starts telling listener about new messages from the other party; null stops it.
     */
    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
        if (listener != null) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        } else {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
    }

    /**
     * The latest messages, oldest first.
     */
    public void loadMessages(V2TIMValueCallback<List<TUIMessageBean>> callback) {
        // A null last message asks for the newest page, which the IM returns newest first.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgs) {
                List<TUIMessageBean> beans = new ArrayList<>();
                // Walks the list backwards so IM order [c, b, a] becomes [a, b, c], the order the
                // view appends in.
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    beans.add(ChatMessageBuilder.buildMessage(msgs.get(i)));
                }
                callback.onSuccess(beans);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void sendMessage(String text, V2TIMValueCallback<TUIMessageBean> callback) {
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                callback.onSuccess(ChatMessageBuilder.buildMessage(msg));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void markRead() {
        // The conversation id of a one-to-one chat is the peer id with a "c2c_" prefix, e.g.
        // "c2c_u1".
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + chatInfo.getId(), 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // no conversation yet: nothing to mark
            }
        });
    }
}

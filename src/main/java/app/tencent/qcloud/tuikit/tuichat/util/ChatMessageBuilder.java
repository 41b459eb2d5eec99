/*
 * Wraps each IM message in a TUIMessageBean without converting it; a null message yields null
 * rather than an empty bean.
 */
package app.tencent.qcloud.tuikit.tuichat.util;

import app.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Turns IM messages into the chat page's messages.
 */
public class ChatMessageBuilder {

    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        return new TUIMessageBean(v2TIMMessage);
    }
}

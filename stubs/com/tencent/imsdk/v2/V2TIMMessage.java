// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a text or custom message of the in-process IM.
// For a one-to-one message, getUserID() is the other party as seen by the holder of this copy.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    boolean self;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, String sender, String userID, String groupID, String text, byte[] customData) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = System.currentTimeMillis() / 1000;
        if (text != null) textElem = new V2TIMTextElem(text);
        else customElem = new V2TIMCustomElem(customData);
    }

    /** The copy of a one-to-one message kept by its receiver. */
    V2TIMMessage receiverCopy() {
        V2TIMMessage m = new V2TIMMessage(msgID, sender, sender, null, null, null);
        m.timestamp = timestamp;
        m.textElem = textElem;
        m.customElem = customElem;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}

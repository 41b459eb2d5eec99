/*
 * Holds one conversation-list row as plain fields, each with a getter and setter that store and
 * return values unchanged, with no checks or defaults beyond Java's own null and 0. Being
 * Serializable, it can be passed in a Bundle or Intent extra as one object.
 */
package app.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

/**
 * One row of the conversation list: the other party's id, its title, the last message and the unread count.
 */
public class ConversationInfo implements Serializable {
    private String id;
    /**
     * Kept separately from id; nothing here derives one from the other.
     */
    private String conversationId;
    private String title;
    private String lastMessageText;
    private long lastMessageTime;
    /**
     * Stored as given with no clamping, so callers decide what zero or a negative count shows.
     */
    private int unRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}

/*
 * Carries a chat's identity and opening state into the chat page as one Serializable object, which
 * TUIC2CChatFragment reads from its "chatInfo" argument. Fields are plain values stored and
 * returned by accessors with no checks, so null and empty strings are kept as given.
 */
package app.tencent.qcloud.tuikit.tuichat.bean;

import app.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the chat a chat page shows: type (1 one-to-one, 2 group), the other party's or group's id,
 * its name, draft and the message to locate.
 */
public class ChatInfo implements Serializable {
    private int type;
    /**
     * The fragment shows an empty page and does no IM work when this is null or empty.
     */
    private String id;
    private String chatName;
    /**
     * May be null; the fragment then leaves the input bar empty.
     */
    private DraftInfo draft;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private List<?> atInfoList;
    private String faceUrl;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public void setAtInfoList(List<?> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}

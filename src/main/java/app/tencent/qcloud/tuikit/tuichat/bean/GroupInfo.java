/*
 * Extends ChatInfo with the fields of a group, each stored by a setter without checks, so a
 * GroupInfo can go wherever a ChatInfo is expected, including a Serializable fragment argument.
 * Setting these fields leaves the inherited type, id and chatName untouched.
 */
package app.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * ChatInfo of a group chat, with the group's own fields.
 */
public class GroupInfo extends ChatInfo {
    private String groupName;
    private String groupType;
    private int joinType;
    private int memberCount;
    private boolean messageReceiveOption;
    private String notice;
    private String owner;
    private List<?> memberDetails;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setMemberDetails(List<?> memberDetails) {
        this.memberDetails = memberDetails;
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member as the in-process IM knows it.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    V2TIMGroupMemberInfo(String userID, String nickName) {
        super(userID, nickName);
    }
}

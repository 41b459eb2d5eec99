// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile as the in-process IM keeps it
// (getUsersInfo), with the nickname the backend set for the user, if any.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserFullInfo implements Serializable {
    private final String nickName;

    V2TIMUserFullInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}

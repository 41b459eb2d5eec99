// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): text part of a V2TIMMessage.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

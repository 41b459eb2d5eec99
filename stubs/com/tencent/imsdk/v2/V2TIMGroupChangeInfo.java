// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one changed group field (type, key, value).
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    private final int type;
    private final String key;
    private final String value;

    public V2TIMGroupChangeInfo(int type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

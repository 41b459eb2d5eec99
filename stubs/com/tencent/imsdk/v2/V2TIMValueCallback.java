// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): value callback of the in-process IM (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

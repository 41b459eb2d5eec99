// Stand-in for the QQ OpenSDK (com.tencent.tauth): result of a QQ login or request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

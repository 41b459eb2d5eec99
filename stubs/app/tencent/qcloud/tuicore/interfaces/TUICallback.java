// Stand-in for TUIKit's TUICore (app.tencent.qcloud.tuicore): result callback of TUILogin.
package app.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

// Stand-in for JVerification (cn.jiguang.verifysdk): one-tap login through the mobile operator. It is not available
// on this device: checkVerifyEnable answers false, and preLogin/loginAuth report failure codes (posted on
// the main thread), so the app falls back to its phone-code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    // Codes of the verification service: 7000 / 6000 mean success; these mean the operator's
    // one-tap login is unavailable.
    static final int CODE_PRELOGIN_UNAVAILABLE = 7001;
    static final int CODE_LOGIN_UNAVAILABLE = 6001;
    private static final String MSG_UNAVAILABLE = "one-tap login is not available on this device";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean checkVerifyEnable(Context context, boolean checkNetwork) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_PRELOGIN_UNAVAILABLE, MSG_UNAVAILABLE, null);
            }
        });
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_UNAVAILABLE, MSG_UNAVAILABLE, null, null);
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }
}

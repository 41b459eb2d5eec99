// Stand-in for TUIKit's TUICore (app.tencent.qcloud.tuicore): TUILogin logs the user in to the IM stand-in
// (com.tencent.imsdk.v2.V2TIMManager) and keeps the application context for the TUIKit modules.
package app.tencent.qcloud.tuicore;

import android.content.Context;

import app.tencent.qcloud.tuicore.interfaces.TUICallback;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) appContext = context.getApplicationContext();
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /** The context given to login, else the running application (read through ActivityThread). */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return appContext;
    }
}

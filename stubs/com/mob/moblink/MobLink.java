// Stand-in for MobLink (com.mob.moblink): there is no link service here, so no link id is issued: getMobID
// answers onResult(null) (posted on the main thread) and callers go on without one.
package com.mob.moblink;

import android.os.Handler;
import android.os.Looper;

public class MobLink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getMobID(Scene scene, final ActionListener<String> listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(null);
            }
        });
    }
}

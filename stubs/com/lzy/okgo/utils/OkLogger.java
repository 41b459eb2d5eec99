// Stand-in for OkGo's com.lzy.okgo.utils.OkLogger: logs under the tag "OkGo".
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {
    private static final String TAG = "OkGo";

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, Log.getStackTraceString(t));
    }
}

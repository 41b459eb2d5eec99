// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): runs work on a background pool.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "timcommon-worker");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}

// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): screen measures.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

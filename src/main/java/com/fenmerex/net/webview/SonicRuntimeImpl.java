/*
 * Supplies the Sonic SDK runtime hooks using Android WebView facilities: cookies go through the
 * process-wide CookieManager, log calls through XLog by level, and responses are built as
 * WebResourceResponse objects. Queued tasks each get a new thread. The network is always reported
 * valid and every URL as a Sonic URL, with a fixed user agent and account, no direct host address,
 * and toasts and error notifications ignored.
 */
package com.fenmerex.net.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.fenmerex.net.utils.XLog;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void log(String tag, int level, String message) {
        // INFO and ERROR map to their XLog levels; every other level, such as VERBOSE, DEBUG or
        // WARN, is logged as debug.
        switch (level) {
            case Log.INFO:
                XLog.INSTANCE.i(tag, message);
                break;
            case Log.ERROR:
                XLog.INSTANCE.e(tag, message);
                break;
            default:
                XLog.INSTANCE.d(tag, message);
                break;
        }
    }

    @Override
    public void showToast(CharSequence text, int duration) {
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // Each task starts at once on a new thread; delayMillis is not applied.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // Returns false without touching cookies for an empty URL or a null or empty list;
        // otherwise each cookie string is set for the URL one by one.
        if (!TextUtils.isEmpty(url) && null != cookies && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // setResponseHeaders exists only from API 21, so headers are dropped on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resourceResponse.setResponseHeaders(headers);
        }
        return resourceResponse;
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public String getHostDirectAddress(String hostname) {
        return null;
    }
}

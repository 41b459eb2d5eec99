// Stand-in for VasSonic (com.tencent.sonic.sdk): a page session. This stand-in keeps no cache: when the client is
// ready it has the client load the page's URL directly.
package com.tencent.sonic.sdk;

public class SonicSession {
    public final String srcUrl;
    final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean loaded;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    void onClientReady() {
        if (!loaded && sessionClient != null) {
            loaded = true;
            sessionClient.loadUrl(srcUrl, null);
        }
    }

    void onWebReady(String url) {
    }

    public void destroy() {
        sessionClient = null;
    }
}

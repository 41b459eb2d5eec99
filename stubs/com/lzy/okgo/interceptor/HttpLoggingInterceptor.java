// Stand-in for OkGo's com.lzy.okgo.interceptor.HttpLoggingInterceptor: only the print levels
// (the app has its own logging interceptor).
package com.lzy.okgo.interceptor;

public class HttpLoggingInterceptor {
    public enum Level {
        NONE, HEADERS, BODY
    }
}

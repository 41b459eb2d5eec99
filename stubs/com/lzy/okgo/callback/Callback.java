// Stand-in for OkGo's com.lzy.okgo.callback.Callback: what a request reports to its caller.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** Runs on the OkHttp thread: turns the raw response into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onStart();

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}

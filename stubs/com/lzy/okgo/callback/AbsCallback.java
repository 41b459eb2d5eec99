// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback: Callback with empty default hooks.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;

public abstract class AbsCallback<T> implements Callback<T> {
    public void onStart() {
    }

    public void onError(Response<T> response) {
        if (response != null && response.getException() != null) {
            OkLogger.printStackTrace(response.getException());
        }
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }
}

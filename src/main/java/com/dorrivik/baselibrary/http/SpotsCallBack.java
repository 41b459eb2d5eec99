/*
 * Wraps a request in a loading dialog: onBeforeRequest shows it, and onResponse or onFailure
 * dismisses it, while onSuccess and onError are left to the subclass. The dialog is shown only for
 * an Activity that is not finishing or destroyed. The show and dismiss calls swallow runtime
 * errors, so a screen that has closed does not make the callback throw.
 */
package com.dorrivik.baselibrary.http;

import android.app.Activity;
import android.content.Context;

import com.dorrivik.baselibrary.view.LoadingDialog;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A BaseCallback that shows a loading dialog from the request until its response or failure.
 */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {
    private final Context mContext;
    private LoadingDialog mDialog;

    public SpotsCallBack(Context context) {
        mContext = context;
    }

    private void showDialog() {
        // A dialog needs an activity window; any other context simply gets no dialog.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            mDialog = new LoadingDialog(mContext);
            mDialog.show();
        } catch (RuntimeException e) {
            mDialog = null;
        }
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
        // Cleared even when nothing was showing, so the next request makes a new dialog.
        mDialog = null;
    }

    @Override
    public void onBeforeRequest(Request request) {
        showDialog();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        dismissDialog();
    }

    @Override
    public void onResponse(Response response) {
        dismissDialog();
    }
}

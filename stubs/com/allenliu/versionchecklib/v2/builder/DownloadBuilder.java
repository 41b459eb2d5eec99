// Stand-in for AllenVersionChecker's v2.builder.DownloadBuilder: shows the update dialog (the
// caller's custom one if set), downloads the APK with OkHttp into the app's external cache,
// reports progress, then asks the system to install it (through the "<package>.versionProvider"
// FileProvider when the manifest declares one).
// Download starts on the dialog view "versionchecklib_version_dialog_commit" if the dialog has
// one, otherwise as soon as the dialog is shown; "versionchecklib_version_dialog_cancel" closes it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final UIData uiData;
    private CustomVersionDialogListener dialogListener;
    private APKDownloadListener downloadListener;
    private boolean forceRedownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        dialogListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    /** No progress dialog is shown by this stand-in in any case. */
    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public void executeMission(Context context) {
        Dialog dialog;
        if (dialogListener != null) {
            dialog = dialogListener.getCustomVersionDialog(context, uiData);
        } else {
            dialog = new android.app.AlertDialog.Builder(context).setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton(android.R.string.ok, (d, w) -> download(context))
                    .setNegativeButton(android.R.string.cancel, null).create();
            dialog.show();
            return;
        }
        if (dialog == null) {
            download(context);
            return;
        }
        dialog.show();
        View commit = find(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = find(context, dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        } else {
            download(context);
        }
    }

    private static View find(Context context, Dialog dialog, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(Context context) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = uiData.getDownloadUrl();
        File base = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        final File file = new File(new File(base, "versionchecklib"), app.getPackageName() + ".apk");
        new Thread(() -> {
            try {
                file.getParentFile().mkdirs();
                if (file.exists() && (forceRedownload || file.length() == 0)) file.delete();
                if (!file.exists()) {
                    Request request = new Request.Builder().url(url).build();
                    // The APK is fetched through OkGo's shared OkHttp client, so that client's
                    // timeouts and interceptors apply. The library instead downloads with its own
                    // HTTP client.
                    try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null) throw new IllegalStateException("HTTP " + response.code());
                        long total = body.contentLength();
                        long done = 0;
                        int last = -1;
                        byte[] buf = new byte[16 * 1024];
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                final int pct = total > 0 ? (int) (done * 100 / total) : 0;
                                if (pct != last && downloadListener != null) {
                                    last = pct;
                                    main.post(() -> downloadListener.onDownloading(pct));
                                }
                            }
                        }
                    }
                }
                main.post(() -> {
                    if (downloadListener != null) downloadListener.onDownloadSuccess(file);
                    install(app, file);
                });
            } catch (Exception e) {
                file.delete();
                main.post(() -> {
                    if (downloadListener != null) downloadListener.onDownloadFail();
                });
            }
        }, "version-download").start();
    }

    private static void install(Context context, File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            // no FileProvider declared or no installer: the file stays downloaded
        }
    }
}

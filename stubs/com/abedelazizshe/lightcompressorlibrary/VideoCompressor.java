// Stand-in for LightCompressor (com.abedelazizshe.lightcompressorlibrary.VideoCompressor): the
// video transcoder. No re-encoding is done here: each input is copied unchanged into the app's
// files directory, with onStart/onProgress/onSuccess (or onFailure) on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class VideoCompressor {
    private VideoCompressor() {
    }

    /**
     * isStreamable and both storage configurations are ignored, unlike LightCompressor, which
     * honours them; every output goes to the app's files directory.
     */
    public static void start(Context context, List<Uri> uris, boolean isStreamable,
                             SharedStorageConfiguration sharedStorageConfiguration,
                             AppSpecificStorageConfiguration appSpecificStorageConfiguration,
                             Configuration configuration, CompressionListener listener) {
        final Context app = context.getApplicationContext();
        final List<Uri> inputs = new ArrayList<>(uris);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < inputs.size(); i++) {
                final int index = i;
                main.post(() -> listener.onStart(index));
                String name = configuration != null && configuration.videoNames != null
                        && i < configuration.videoNames.size() ? configuration.videoNames.get(i) : null;
                // An input with no name gets VID_<millis>_<index>, and a name without a dot gains
                // .mp4.
                if (name == null || name.isEmpty()) name = "VID_" + System.currentTimeMillis() + "_" + i;
                if (!name.contains(".")) name += ".mp4";
                File out = new File(app.getFilesDir(), name);
                try (InputStream in = app.getContentResolver().openInputStream(inputs.get(i));
                     OutputStream os = new FileOutputStream(out)) {
                    if (in == null) throw new IllegalStateException("cannot open " + inputs.get(i));
                    long total = length(app, inputs.get(i));
                    long done = 0;
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                        done += n;
                        final float percent = Math.min(100f, done * 100f / total);
                        main.post(() -> listener.onProgress(index, percent));
                    }
                } catch (Exception e) {
                    out.delete();
                    final String msg = String.valueOf(e.getMessage());
                    main.post(() -> listener.onFailure(index, msg));
                    continue;
                }
                final long size = out.length();
                final String path = out.getAbsolutePath();
                main.post(() -> listener.onSuccess(index, size, path));
            }
        }, "video-compressor").start();
    }

    private static long length(Context context, Uri uri) {
        try (android.content.res.AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            // When the length is unknown, the total is 1, so the first chunk already reports 100
            // percent.
            return fd == null ? 1 : Math.max(1, fd.getLength());
        } catch (Exception e) {
            return 1;
        }
    }
}

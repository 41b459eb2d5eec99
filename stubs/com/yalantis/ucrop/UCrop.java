// Stand-in for the ucrop fork's com.yalantis.ucrop.UCrop: there is no crop screen; start() loads
// the source (through the image engine when set, at most 2048 px), writes it as JPEG to the
// destination and reports RESULT_OK with the output Uri to the fragment's onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * The dataSource list is ignored in this stub.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /**
     * Options are ignored in this stub; ucrop passes them to its crop screen.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        final Context app = context.getApplicationContext();
        final java.util.concurrent.atomic.AtomicBoolean reported = new java.util.concurrent.atomic.AtomicBoolean();
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> {
            if (reported.getAndSet(true)) return;
            boolean ok = bitmap != null && write(app, bitmap);
            Intent result = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
            new Handler(Looper.getMainLooper()).post(() -> {
                // Calls the fragment's onActivityResult directly, and not at all once the fragment
                // is detached, where ucrop launches its crop activity and the result comes back
                // through the system.
                if (fragment.isAdded()) fragment.onActivityResult(requestCode, ok ? Activity.RESULT_OK : RESULT_ERROR, result);
            });
        };
        if (engine != null) {
            engine.loadImage(context, source, MAX_SIZE, MAX_SIZE, done);
        } else {
            done.onCall(decode(app));
        }
    }

    private Bitmap decode(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIZE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            try (InputStream again = context.getContentResolver().openInputStream(source)) {
                return BitmapFactory.decodeStream(again, null, o);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private boolean write(Context context, Bitmap bitmap) {
        try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
            return os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return false;
        }
    }

    public static class Options {
    }
}

// Stand-in for Luban (top.zibin.luban.Luban): image compression. Images over 100 KB are decoded
// down-sampled (long side at most 1280 px) and re-encoded as JPEG in the cache; smaller files and
// non-images are returned unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<File> inputs = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        inputs.add(file);
        return this;
    }

    public Luban load(List<String> paths) {
        for (String p : paths) inputs.add(new File(p));
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on the calling thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (File f : inputs) out.add(compress(f));
        return out;
    }

    /** Compresses on a worker thread; the listener hears back on the main thread. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener l = listener;
        final List<File> files = new ArrayList<>(inputs);
        new Thread(() -> {
            for (int i = 0; i < files.size(); i++) {
                final int index = i;
                if (l != null) main.post(l::onStart);
                try {
                    final File result = compress(files.get(i));
                    if (l != null) main.post(() -> {
                        l.onSuccess(index, result);
                        l.onSuccess(result);
                    });
                } catch (final Throwable e) {
                    if (l != null) main.post(() -> {
                        l.onError(index, e);
                        l.onError(e);
                    });
                }
            }
        }, "luban").start();
    }

    private File compress(File src) throws IOException {
        if (src == null || !src.isFile()) throw new IOException("cannot read " + src);
        if (src.length() <= IGNORE_BYTES) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return src;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), o);
        if (bitmap == null) return src;
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // Pixels are written as decoded, with no turn for the image's EXIF orientation, which
            // the library applies to JPEG input.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

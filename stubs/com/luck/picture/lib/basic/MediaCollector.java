// Part of the PictureSelector stand-in: turns a picker/camera result Intent into LocalMedia,
// copying each item into the app's cache so realPath is a readable file.
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class MediaCollector {
    private MediaCollector() {
    }

    /** cameraType: the SelectMimeType of a camera capture, or null for a gallery pick. */
    static ArrayList<LocalMedia> collect(Context ctx, Intent data, Integer cameraType, int max) {
        ArrayList<LocalMedia> out = new ArrayList<>();
        if (ctx == null || data == null) return out;
        File dir = new File(ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir(), "picture_selector");
        dir.mkdirs();
        // A camera capture with no data URI keeps only the small thumbnail Bitmap from the "data"
        // extra, because the capture intent carries no EXTRA_OUTPUT. PictureSelector gives the
        // camera an output file and so keeps the full-size photo.
        if (cameraType != null && cameraType == SelectMimeType.TYPE_IMAGE && data.getData() == null) {
            Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
            if (thumb instanceof Bitmap) {
                File f = new File(dir, "CAMERA_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(f)) {
                    ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 95, os);
                    out.add(describe(ctx, Uri.fromFile(f), f, "image/jpeg"));
                } catch (Exception ignored) {
                }
            }
            return out;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = ctx.getContentResolver();
        for (int i = 0; i < uris.size() && out.size() < max; i++) {
            Uri uri = uris.get(i);
            String mime = resolver.getType(uri);
            if (mime == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            File f = new File(dir, System.currentTimeMillis() + "_" + i + (ext == null ? "" : "." + ext));
            try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(f)) {
                if (in == null) continue;
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            } catch (Exception e) {
                continue;
            }
            out.add(describe(ctx, uri, f, mime));
        }
        return out;
    }

    private static LocalMedia describe(Context ctx, Uri uri, File f, String mime) {
        LocalMedia m = new LocalMedia();
        m.setPath(uri.toString());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType(mime);
        m.setSize(f.length());
        if (mime != null && mime.startsWith("image")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), o);
            m.setWidth(o.outWidth);
            m.setHeight(o.outHeight);
        } else if (mime != null && mime.startsWith("video")) {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(f.getAbsolutePath());
                m.setDuration(parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                m.setWidth((int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                m.setHeight((int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (Exception ignored) {
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
        }
        return m;
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

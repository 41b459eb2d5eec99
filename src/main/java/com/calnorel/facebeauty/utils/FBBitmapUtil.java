package com.calnorel.facebeauty.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Conversions between bitmaps and the RGBA byte frames the image renderer works on. */
public class FBBitmapUtil {

    public static byte[] bitmapToRgba(Bitmap bitmap) {
        Bitmap src = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(src.getWidth() * src.getHeight() * 4);
        src.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static Bitmap bitmapFromRgba(int width, int height, byte[] rgba) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }
}

/*
 * Moves pixels between Bitmap and raw byte arrays, four bytes per pixel in ARGB_8888 memory
 * layout.
 */
package com.calnorel.facebeauty.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Converts between bitmaps and RGBA byte arrays for FBEffect.processBitmap.
 */
public class FBBitmapUtil {

    public static byte[] bitmapToRgba(Bitmap bitmap) {
        // Other configs are copied to ARGB_8888 first, so the array always holds four bytes per
        // pixel: 100×50 pixels gives 20000 bytes.
        Bitmap argb = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static Bitmap bitmapFromRgba(int width, int height, byte[] rgba) {
        // rgba must hold at least width*height*4 bytes in the same layout; otherwise
        // copyPixelsFromBuffer throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }
}

// Stand-in for PictureSelector's com.luck.picture.lib.engine.ImageEngine: how the picker would
// draw thumbnails (the stand-in uses the system picker, so every hook is optional).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    default void loadImage(Context context, String url, ImageView imageView) {
    }

    default void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
    }

    default void loadAlbumCover(Context context, String url, ImageView imageView) {
    }

    default void loadGridImage(Context context, String url, ImageView imageView) {
    }

    default void pauseRequests(Context context) {
    }

    default void resumeRequests(Context context) {
    }
}

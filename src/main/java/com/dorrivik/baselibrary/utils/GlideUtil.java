package com.dorrivik.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    private static Context usable(Context context, ImageView view) {
        Context c = context != null ? context : view.getContext();
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) {
            return null;
        }
        return c;
    }

    /** Loads url into the view; a destroyed activity loads nothing. */
    public static void setImag(Context context, String url, ImageView imageView) {
        Context c = usable(context, imageView);
        if (c == null) {
            return;
        }
        Glide.with(c).load(url).into(imageView);
    }

    /** Loads an avatar, cropped to a circle. */
    public static void setHeadImag(Context context, String url, ImageView imageView) {
        Context c = usable(context, imageView);
        if (c == null) {
            return;
        }
        Glide.with(c).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}

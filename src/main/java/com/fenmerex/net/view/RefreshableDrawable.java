/*
 * Contract for drawables that hold several redraw callbacks and report a refresh interval.
 */
package com.fenmerex.net.view;

import android.graphics.drawable.Drawable;

public interface RefreshableDrawable {
    boolean canRefresh();
    int getInterval();
    void addCallback(Drawable.Callback callback);
    void removeCallback(Drawable.Callback callback);
}

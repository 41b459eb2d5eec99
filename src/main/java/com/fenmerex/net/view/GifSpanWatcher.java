/*
 * Detaches image drawables from their redraw callback when their ImageSpan is removed from the
 * watched text. RefreshableDrawable images drop this one callback through removeCallback, while
 * other drawables have their callback cleared entirely.
 */
package com.fenmerex.net.view;

import android.graphics.drawable.Drawable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.style.ImageSpan;

public class GifSpanWatcher implements SpanWatcher {
    private Drawable.Callback callback;

    public GifSpanWatcher(Drawable.Callback callback) {
        this.callback = callback;
    }

    /**
     * Additions are ignored: callbacks are attached by the code that builds the text, so an
     * ImageSpan added later gets no callback from here.
     */
    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
        // Spans of other types, including this watcher itself, pass through untouched.
        if (what instanceof ImageSpan) {
            Drawable drawable = ((ImageSpan) what).getDrawable();
            if (drawable instanceof RefreshableDrawable) {
                RefreshableDrawable refreshableDrawable = (RefreshableDrawable) drawable;
                refreshableDrawable.removeCallback(callback);
            } else if (drawable != null) {
                drawable.setCallback(null);
            }
        }
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
    }
}

// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the animation view. It draws no frames: startAnimation plays
// the set number of loops at once and reports each repeat and the finish to the callback, posted on the
// main thread; loops 0 (endless) never finishes until stopped.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops;
    private boolean animating;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (callback != null) {
                // In this stub, onStep comes only at the start (0.0) and the end (1.0), always
                // with frame 0. SVGAPlayer's view instead reports every frame as it plays.
                callback.onStep(0, 0.0);
            }
            if (loops <= 0) {
                return;
            }
            for (int i = 1; i < loops && callback != null; i++) {
                callback.onRepeat();
            }
            animating = false;
            if (callback != null) {
                callback.onStep(0, 1.0);
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = true;
        mHandler.removeCallbacks(mPlay);
        mHandler.post(mPlay);
    }

    public void pauseAnimation() {
        mHandler.removeCallbacks(mPlay);
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mPlay);
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    public void clear() {
        setImageDrawable(null);
    }
}

// Stand-in for YYEVA (com.yy.yyeva): the animation view. It decodes nothing: startPlay accepts the
// file and reports start then complete (or a failure for a missing file) to the listener, posted on the
// main thread, so callers waiting for the end go on.
package com.yy.yyeva.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

public class EvaAnimViewV3 extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IEvaAnimListener mListener;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;

    public EvaAnimViewV3(Context context) {
        super(context);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public void setAnimListener(IEvaAnimListener listener) {
        mListener = listener;
    }

    // May be called from any thread.
    public void startPlay(final File file) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                IEvaAnimListener listener = mListener;
                if (listener == null) {
                    return;
                }
                if (file == null || !file.exists()) {
                    listener.onFailed(-1, "file not found");
                    return;
                }
                listener.onVideoStart();
                listener.onVideoComplete(true);
            }
        });
    }
}

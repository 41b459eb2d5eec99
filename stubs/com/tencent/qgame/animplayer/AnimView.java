// Stand-in for VAP (com.tencent.qgame.animplayer): the animation view. It decodes nothing (so it reads no frame
// size and asks for no slot resources): startPlay accepts the file and reports start then complete, or a
// failure for a missing file, posted on the main thread; stopPlay ends a running play as complete.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IAnimListener mListener;
    private IFetchResource mFetchResource;
    private ScaleType mScaleType = ScaleType.CENTER_CROP;
    private File mFile;
    private boolean mRunning;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            mRunning = false;
            if (mListener == null) {
                return;
            }
            if (mFile == null || !mFile.exists()) {
                mListener.onFailed(-1, "file not found");
                return;
            }
            mListener.onVideoStart();
            mListener.onVideoComplete();
        }
    };

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        mListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        mFetchResource = fetchResource;
    }

    public void startPlay(File file) {
        mFile = file;
        mRunning = true;
        mHandler.removeCallbacks(mPlay);
        mHandler.post(mPlay);
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void stopPlay() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        mHandler.removeCallbacks(mPlay);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            }
        });
    }
}

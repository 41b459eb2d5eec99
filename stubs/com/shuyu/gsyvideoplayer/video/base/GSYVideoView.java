// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view. It decodes nothing: it takes
// the source, inflates the caller's layout and runs a silent playback clock (a clip of nominal length
// NOMINAL_DURATION_MS), so position, pause/resume, seek, looping and the prepared/complete callbacks
// (posted on the main thread) behave as a player's would.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected static final long NOMINAL_DURATION_MS = 15000;
    private static final long PREPARE_DELAY_MS = 100;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mLooping;
    protected boolean mAutoFullWithSize;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartUptime;
    private long mBasePosition;

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl);
            }
            scheduleCompletion();
        }
    };

    private final Runnable mCompleted = new Runnable() {
        @Override
        public void run() {
            mBasePosition = NOMINAL_DURATION_MS;
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl);
            }
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
    }

    /**
     * This stub ignores cacheWithPlay and title. The real view keeps them, caching the stream
     * while playing and showing the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompleted);
        mUrl = url;
        mBasePosition = 0;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompleted);
        mBasePosition = 0;
        mStartUptime = SystemClock.uptimeMillis();
        mCurrentState = CURRENT_STATE_PLAYING;
        mHandler.postDelayed(mPrepared, PREPARE_DELAY_MS);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mBasePosition = getCurrentPositionWhenPlaying();
            mCurrentState = CURRENT_STATE_PAUSE;
            mHandler.removeCallbacks(mCompleted);
        }
    }

    /**
     * This stub ignores seek: the clock always resumes from the paused position. In the real view,
     * this flag decides whether playback seeks back to the saved position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mStartUptime = SystemClock.uptimeMillis();
            mCurrentState = CURRENT_STATE_PLAYING;
            scheduleCompletion();
        }
    }

    public void seekTo(long position) {
        mBasePosition = Math.max(0, Math.min(position, NOMINAL_DURATION_MS));
        mStartUptime = SystemClock.uptimeMillis();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            scheduleCompletion();
        }
    }

    public long getDuration() {
        return mUrl == null ? 0 : NOMINAL_DURATION_MS;
    }

    public long getCurrentPositionWhenPlaying() {
        // only a playing or paused clip has a position; a finished or stopped one reads 0
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return mCurrentState == CURRENT_STATE_PAUSE ? mBasePosition : 0;
        }
        long position = mBasePosition + SystemClock.uptimeMillis() - mStartUptime;
        return mLooping ? position % NOMINAL_DURATION_MS : Math.min(position, NOMINAL_DURATION_MS);
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompleted);
        if (!mLooping && mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mCompleted, NOMINAL_DURATION_MS - getCurrentPositionWhenPlaying());
        }
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mCurrentState == CURRENT_STATE_PLAYING && !mHandler.hasCallbacks(mPrepared)) {
            scheduleCompletion();
        }
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Only the silent clock is reset here; there is no media player to free, unlike the real view,
     * which releases its player.
     */
    public void release() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompleted);
        mBasePosition = 0;
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mCompleted);
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the standard player view; a single tap goes
// to onClickUiToggle and a double tap to touchDoubleUp (by default pause/resume), the rest is
// GSYVideoView's silent playback clock.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class StandardGSYVideoPlayer extends GSYVideoView {
    private GestureDetector mGestureDetector;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returning 0 means init inflates no layout, so this player has no controls. The real
        // standard player inflates its own layout with controls and a fullscreen button.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    // The layout's view with id "fullscreen", if it has one.
    public ImageView getFullscreenButton() {
        int id = getResources().getIdentifier("fullscreen", "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id) instanceof ImageView ? (ImageView) findViewById(id) : null;
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        }
    }

    /**
     * Empty in this stub. In the real player, a single tap shows or hides its controls.
     */
    protected void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}

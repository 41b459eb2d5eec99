/*
 * Shows one line of styled broadcast text inside a frame, scrolls it left when it is wider than
 * the space available, and then reports that it is done. initView must run before addView, which
 * measures the text, adds the view to the frame and hooks each image span's drawable to a shared
 * redraw callback. beginExitAnimation then either scrolls the overflow or just waits, and finally
 * calls the FlyEffectViewCallback. A shared Handler carries the delayed finish calls;
 * removeHandler cancels them and turns later delays into no-ops.
 */
package com.fenmerex.net.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenmerex.net.utils.DensityUtil;

import java.lang.ref.WeakReference;

public class RoomBroadcastFlyTextView extends AppCompatTextView {
    // 弹幕控件父容器
    private FrameLayout mContainer;
    // 可用显示宽度
    private int mParentWidth;
    // 弹幕文字长度
    private int mMeasuredWidth;
    // 回调对象
    private FlyEffectViewCallback mCallback;

    /**
     * Posts the delayed finish calls; once removeHandler nulls it, the delayed branches in
     * beginExitAnimation are skipped and send no finish callback.
     */
    private Handler mHandler = new Handler();
    private int mDuration;
    /**
     * Minimum time in ms a message stays up: the wait for text that fits, and the target for
     * scroll time plus remaining stay when text overflows.
     */
    private static final long MIN_TOTAL_DURATION = 1600;

    public RoomBroadcastFlyTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Scroll time in ms for a distance of one mParentWidth; beginExitAnimation scales it by the
     * size of the overflow.
     */
    public void setDuration(int newDuration) {
        mDuration = newDuration;
    }

    public void removeHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void init() {
        // 14 dp is converted to pixels and passed with COMPLEX_UNIT_PX; maxLines 1 keeps the
        // measured width to a single line.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(getContext(), 14));
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setMaxLines(1);
    }

    /**
     * 初始化
     *
     * @param container 弹幕控件父容器
     * @param callback  回调
     */
    public void initView(FrameLayout container, FlyEffectViewCallback callback) {
        mContainer = container;
        // The cast requires the frame's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // 屏幕宽度减去父容器边距及预留宽度
        mParentWidth = getResources().getDisplayMetrics().widthPixels - (containerParams.leftMargin
                + containerParams.rightMargin) - DensityUtil.dip2px(110f);
        mCallback = callback;
    }

    /**
     * 添加弹幕文字
     */
    public void addView(SpannableStringBuilder content) {
        setText(content);
        // A spec of 0 is UNSPECIFIED, so the text is measured at its full natural width rather
        // than clipped to the frame; that width drives the scroll distance.
        measure(0, 0);
        // 控件实际宽度
        mMeasuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mMeasuredWidth, measuredHeight);
        //垂直居中
        params.gravity = Gravity.CENTER_VERTICAL;
        mContainer.addView(this, params);

        // One callback is shared by every image in this text, so throttling applies to all of them
        // together.
        CallbackForTextView callbackForTextView = new CallbackForTextView(this);
        ImageSpan[] spans = content.getSpans(0, content.length(), ImageSpan.class);
        int count = 0;
        for (ImageSpan span : spans) {
            Drawable drawable = span.getDrawable();
            if (drawable != null) {
                if (drawable instanceof RefreshableDrawable) {
                    RefreshableDrawable refreshableDrawable = (RefreshableDrawable) drawable;
                    refreshableDrawable.addCallback(callbackForTextView);
                    // Only RefreshableDrawable images count toward the throttle threshold; plain
                    // drawables just get the callback set.
                    count++;
                } else {
                    drawable.setCallback(callbackForTextView);
                }
            }
        }
        //当图片数量大于5时，启用节流机制
        if (count > 5) {
            callbackForTextView.setNeedInterval(true);
        }

        // The watcher spans the whole text and is inclusive at both ends, so removing any
        // ImageSpan later detaches that image from this callback.
        content.setSpan(new GifSpanWatcher(callbackForTextView), 0, content.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE | Spanned.SPAN_PRIORITY);
        invalidate();
    }

    public void beginExitAnimation() {
        final int extraWidth = mMeasuredWidth - mParentWidth;
        if(extraWidth > 0) {
            // Example: with mDuration 5000 and mParentWidth 710, a 1000 px text overflows by 290,
            // scrolls for 2042 ms, and gets a negative stay, so it finishes as soon as the scroll
            // ends; an 800 px text scrolls for 633 ms and then stays for 967 ms.
            final long duration = (long)(1.0 * mDuration * extraWidth / mParentWidth);
            final long stayDuration = MIN_TOTAL_DURATION - duration;
            // Moves left by exactly the overflow so the end of the text lines up with the
            // available width; fillAfter holds it there until the finish.
            TranslateAnimation animation = new TranslateAnimation(0, mParentWidth - mMeasuredWidth, 0, 0);
            animation.setDuration(duration);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(stayDuration > 0) {
                        if(mHandler != null) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCallback != null) {
                                        mCallback.flyAnimationFinish(RoomBroadcastFlyTextView.this);
                                    }
                                }
                            }, stayDuration);
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.flyAnimationFinish(RoomBroadcastFlyTextView.this);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(animation);
        } else {
            if(mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.flyAnimationFinish(RoomBroadcastFlyTextView.this);
                        }
                    }
                }, MIN_TOTAL_DURATION);
            }
        }
    }

    /**
     * 弹幕move动画回调
     */
    public interface FlyEffectViewCallback {
        void flyAnimationFinish(RoomBroadcastFlyTextView view);
    }

    /**
     * Redraws the owning TextView when a drawable in its spans invalidates. The weak reference
     * keeps a drawable that holds this callback from keeping the view reachable. Once the view is
     * collected or disable has been called, invalidations are dropped.
     */
    public static class CallbackForTextView implements Drawable.Callback {
        private WeakReference<TextView> textViewWeakReference;
        private boolean enable = true;
        private long lastInvalidateTime;
        private boolean needInterval = false;

        public CallbackForTextView(TextView textView) {
            textViewWeakReference = new WeakReference<>(textView);
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable drawable) {
            if (!enable) {
                return;
            }
            TextView textView = textViewWeakReference.get();
            if (textView == null) {
                return;
            }
            if (needInterval) {
                // lastInvalidateTime starts at 0, so the first call always redraws; later calls
                // within 40 ms of the last redraw are dropped.
                if (System.currentTimeMillis() - lastInvalidateTime > 40) {
                    lastInvalidateTime = System.currentTimeMillis();
                    textView.invalidate();
                }
            } else {
                textView.invalidate();
            }
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long when) {

        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {

        }

        public void disable() {
            enable = false;
        }

        public void setNeedInterval(boolean needInterval) {
            this.needInterval = needInterval;
        }
    }
}

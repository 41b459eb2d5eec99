/*
 * Runs one broadcast banner: it adds itself to a container, slides in from the right, lets a
 * RoomBroadcastFlyTextView show or scroll the message, then slides out and empties the container.
 * setDuration and initView must come before beginAnimation, because the scroll duration is copied
 * into the text view and mContainer is used there. Control goes from the slide-in animator's end
 * to textView.beginExitAnimation, then to the text view's finish callback, this banner's
 * beginExitAnimation and finally the FlyEffectViewCallback. The isBroadcast flag only swaps in a
 * background image.
 */
package com.fenmerex.net.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenmerex.net.R;
import com.fenmerex.net.utils.DensityUtil;

public class RoomBroadcastFlyView extends RelativeLayout {
    private Context mContext;
    private RoomBroadcastFlyTextView textView;
    private FlyEffectViewCallback mCallback;
    private RelativeLayout mContainer;
    private int normalDuration;
    private int fastDuration;
    private RelativeLayout rl_global_msg;
    private FrameLayout fl_container;
    /**
     * Base for all of the banner's translationX positions in beginEnterAnimation.
     */
    private float screenWidth;
    private boolean mIsBroadcast;

    public RoomBroadcastFlyView(Context context, boolean isBroadcast) {
        super(context);
        mContext = context;
        mIsBroadcast = isBroadcast;
        screenWidth = DensityUtil.getScreenWidth(context);
        init();
    }

    /**
     * 设置动画时长
     */
    public void setDuration(int fastDuration, int normalDuration) {
        // normalDuration becomes the text view's scroll time per available width when
        // beginAnimation runs.
        this.fastDuration = fastDuration;
        this.normalDuration = normalDuration;
    }

    //布局加载
    private void init() {
        inflate(mContext, R.layout.room_braodcast_layout, this);
        rl_global_msg = findViewById(R.id.rl_global_msg);
        fl_container = findViewById(R.id.fl_container);
        // Broadcast banners get a background image; otherwise the layout's own background stays.
        if (mIsBroadcast) {
            rl_global_msg.setBackgroundResource(R.mipmap.room_broadcast_bg);
        }
    }

    public void initView(RelativeLayout container, FlyEffectViewCallback callback) {
        mContainer = container;
        mCallback = callback;
    }

    /**
     * 开始动画
     */
    public void beginAnimation(SpannableStringBuilder msg) {
        //添加该弹幕布局到父容器
        mContainer.addView(this);
        // A new text view is made for each message, and its finish callback starts this banner's
        // exit, so the exit waits for the scroll or the stay time.
        textView = new RoomBroadcastFlyTextView(mContext);
        textView.initView(fl_container, new RoomBroadcastFlyTextView.FlyEffectViewCallback() {
            @Override
            public void flyAnimationFinish(RoomBroadcastFlyTextView view) {
                beginExitAnimation();
            }
        });
        textView.setDuration(normalDuration);
        // This needs initView to have run first, since addView puts the text view into
        // fl_container.
        textView.addView(msg);
        beginEnterAnimation();
    }

    /**
     * 弹幕进入动画
     */
    protected void beginEnterAnimation() {
        // Example: on a 1080 px screen the banner starts at translationX 1080, fully off the right
        // edge, and stops at 108.
        float left = screenWidth + 0;
        float start = screenWidth * 0.1f;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", left, start);
        objectAnimator.setDuration(400);
        // Text handling starts when the 400 ms slide-in ends, not when the whole set ends.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 进入动画结束后 开始文字退出动画
                textView.beginExitAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        float startMove = start;
        // After arriving, the banner drifts from 10% to 3% of the width (108 to 32.4 on 1080 px)
        // over 1600 ms, the same length as the text view's MIN_TOTAL_DURATION.
        float endMove = screenWidth * 0.03f;
        ObjectAnimator objectAnimatorMove = ObjectAnimator.ofFloat(this, "translationX", startMove, endMove);
        objectAnimatorMove.setDuration(1600);
        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially starts the drift only after the slide-in has finished, so the two never
        // fight over translationX.
        animatorSet.playSequentially(objectAnimator, objectAnimatorMove);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private AnimationSet getEnterTranslateAnimation() {
        AnimationSet animationSet = new AnimationSet(false);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_in);
        //设置动画结束后保持动画的最后状态
        animation.setFillAfter(true);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    /**
     * 弹幕退出动画
     */
    protected void beginExitAnimation() {
        // This view Animation plays on top of whatever translationX the animators left behind.
        Animation animation = getExitTranslateAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //清除该View所有的动画
                clearAnimation();
                //将父容器中的所有View移除
                mContainer.removeAllViews();
                // By this point the container has already been emptied, including any other views
                // in it, before the owner is notified.
                if (mCallback != null) {
                    mCallback.flyAnimationFinish(RoomBroadcastFlyView.this);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    /**
     * Stops a message early: removing the handler drops any pending delayed finish and skips later
     * ones, and emptying fl_container detaches the text view. It needs textView, which only
     * beginAnimation creates.
     */
    public void clearAllAnimation() {
        //清除所有的动画信息
        textView.removeHandler();
        textView.clearAnimation();
        fl_container.removeAllViews();
        rl_global_msg.clearAnimation();
    }

    private Animation getExitTranslateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_exit_slow);
        // The exit plays for 400 ms after a 200 ms delay, so 600 ms pass between the text's finish
        // and the container being cleared.
        animation.setDuration(400);
        animation.setStartOffset(200);
        return animation;
    }

    public interface FlyEffectViewCallback {
        void flyAnimationFinish(RoomBroadcastFlyView view);
    }
}

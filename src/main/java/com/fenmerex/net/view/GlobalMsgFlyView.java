/*
 * Runs one global message banner: it adds itself to a container, slides in, hands the text to a
 * GlobalMsgFlyTextView inside fl_container, and slides out when that view reports it is done. The
 * expected order is setDuration and initView, then beginAnimation, because mContainer and both
 * durations are read there. Control goes from the enter animation's end, through a 1500 ms delay,
 * to textView.beginExitAnimation, then to the text view's finish callback, this view's exit,
 * clean-up and the FlyEffectViewCallback. Clicks on the banner are forwarded to the listener given
 * by setOnTextClickListener.
 */
package com.fenmerex.net.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenmerex.net.R;

public class GlobalMsgFlyView extends RelativeLayout {
    private Context mContext;
    private GlobalMsgFlyTextView textView;
    private FlyEffectViewCallback mCallback;
    private RelativeLayout mContainer;
    /**
     * Handed to the text view as its duration when beginAnimation runs.
     */
    private int normalDuration;
    /**
     * Duration in ms shared by the right_in enter and the left_exit exit animations.
     */
    private int enterAndExitDuration;
    private RelativeLayout rl_global_msg;
    public RelativeLayout rl_global_msg_view;
    private LottieAnimationView la_global_msg;
    private FrameLayout fl_container;
    private static final int FRAME_ANIMATION_INTERVAL = 100;
    private boolean mIsNormalMsg;
    private View.OnClickListener listener;

    public GlobalMsgFlyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 设置动画时长
     */
    public void setDuration(int enterAndExitDuration, int normalDuration) {
        // Both values are read only when the animations are built, so this must run before
        // beginAnimation to take effect.
        this.enterAndExitDuration = enterAndExitDuration;
        this.normalDuration = normalDuration;
    }

    //布局加载
    private void init() {
        inflate(mContext, R.layout.room_global_msg_layout, this);
        rl_global_msg = findViewById(R.id.rl_global_msg);
        rl_global_msg_view = findViewById(R.id.rl_global_msg_view);
        la_global_msg = findViewById(R.id.la_global_msg);
        fl_container = findViewById(R.id.fl_container);
    }

    public void initView(RelativeLayout container, FlyEffectViewCallback callback) {
        mContainer = container;
        mCallback = callback;
    }

    /**
     * 开始动画
     */
    public void beginAnimation(String msg) {
        //添加该弹幕布局到父容器
        mContainer.addView(this);
        // A new text view is made for each message, and its finish callback is what starts this
        // banner's exit.
        textView = new GlobalMsgFlyTextView(mContext);
        textView.initView(fl_container, new GlobalMsgFlyTextView.FlyEffectViewCallback() {
            @Override
            public void flyAnimationFinish(GlobalMsgFlyTextView view) {
                beginExitAnimation();
            }
        });
        // The listener is read at click time, so setOnTextClickListener may be called before or
        // after this.
        setOnClickListener(v -> {
            if (listener != null){
                listener.onClick(v);
            }
        });
        textView.setDuration(normalDuration);
        textView.addView(msg);
        beginEnterAnimation();
    }

    /**
     * 弹幕进入动画
     */
    protected void beginEnterAnimation() {
        Animation animation = getEnterTranslateAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // 等待1500毫秒后 进入退出动画
                textView.postDelayed(() -> textView.beginExitAnimation(), 1500);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    /**
     * The duration set here replaces whatever duration the right_in resource defines.
     */
    private Animation getEnterTranslateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_in);
        //动画时间
        animation.setDuration(enterAndExitDuration);
        return animation;
    }

    /**
     * 弹幕退出动画
     */
    protected void beginExitAnimation() {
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
                // Runs after the container has been emptied, then resets the text view and this
                // view before the owner is notified.
                clearAllAnimation();
                if (mCallback != null) {
                    mCallback.flyAnimationFinish(GlobalMsgFlyView.this);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    /**
     * Needs textView, which only beginAnimation creates; it clears animations at every nesting
     * level and finally removes this view's own children.
     */
    public void clearAllAnimation() {
        //清除所有的动画信息
        textView.removeHandler();
        textView.clearAnimation();
        fl_container.clearAnimation();
        rl_global_msg.clearAnimation();
        this.clearAnimation();
        this.removeAllViews();
    }

    /**
     * Uses the same enterAndExitDuration as the enter animation, so the slide-in and slide-out
     * take equal time.
     */
    private Animation getExitTranslateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_exit);
        animation.setDuration(enterAndExitDuration);
        return animation;
    }

    public interface FlyEffectViewCallback {
        void flyAnimationFinish(GlobalMsgFlyView view);
    }

    /**
     * Only stored here; the click handler installed in beginAnimation forwards to it.
     */
    public void setOnTextClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

}

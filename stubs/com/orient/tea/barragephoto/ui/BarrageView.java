// Stand-in for BarrageView (com.orient.tea.barragephoto): shows each item added through its adapter
// as a view that crosses from the right edge to the left on one of the rows, at most one new item per
// interval; taps go to the adapter's listener when clicks are enabled.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.AdapterListener;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.ArrayDeque;

public class BarrageView extends FrameLayout {
    public static class Options {
        int gravity;
        long interval = 500;
        int speed = 200;
        int waveValue;
        int model;
        int repeat = 1;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        // speed: pixels per second.
        public Options setSpeed(int speed, int waveValue) {
            this.speed = speed;
            this.waveValue = waveValue;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Object[]> mPending = new ArrayDeque<>();
    private Options mOptions = new Options();
    private BarrageAdapter<?> mAdapter;
    private int mSingleLineHeight;
    private int mNextRow;
    private boolean mLaunching;

    private final Runnable mLaunch = new Runnable() {
        @Override
        public void run() {
            Object[] next = mPending.poll();
            if (next == null) {
                mLaunching = false;
                return;
            }
            show((BarrageAdapter<?>) next[0], (DataSource) next[1]);
            mHandler.postDelayed(this, Math.max(0, mOptions.interval));
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Options getOptions() {
        return mOptions;
    }

    public void setOptions(Options options) {
        mOptions = options != null ? options : new Options();
    }

    public int getSingleLineHeight() {
        return mSingleLineHeight;
    }

    public void setSingleLineHeight(int singleLineHeight) {
        mSingleLineHeight = singleLineHeight;
    }

    public BarrageAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setBarrageView(this);
        }
    }

    public void addBarrage(BarrageAdapter<?> adapter, DataSource data) {
        mPending.add(new Object[]{adapter, data});
        if (!mLaunching) {
            mLaunching = true;
            mHandler.post(mLaunch);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(BarrageAdapter adapter, final DataSource data) {
        // Show ignores the options gravity, waveValue, model and repeat: rows are taken in turn
        // and each item crosses once at exactly the set speed. The real BarrageView applies these
        // options when it places and moves items.
        View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayout(data), this, false);
        final BarrageAdapter.BarrageViewHolder holder = adapter.onCreateViewHolder(view, data.getType());
        holder.bind(data);
        final AdapterListener listener = adapter.getAdapterListener();
        if (mOptions.click && listener != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder, data);
                }
            });
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.measure(lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemWidth = view.getMeasuredWidth();
        int lineHeight = mSingleLineHeight > 0 ? mSingleLineHeight : Math.max(1, view.getMeasuredHeight());
        int rows = Math.max(1, getHeight() / lineHeight);
        LayoutParams flp = new LayoutParams(lp.width, lp.height);
        flp.topMargin = (mNextRow++ % rows) * lineHeight;
        addView(view, flp);
        view.setTranslationX(getWidth());
        long duration = (getWidth() + itemWidth) * 1000L / Math.max(1, mOptions.speed);
        final View shown = view;
        view.animate().translationX(-itemWidth).setDuration(duration).setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(shown);
                    }
                }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mLaunch);
        mPending.clear();
        mLaunching = false;
    }
}

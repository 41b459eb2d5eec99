// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a view that scrolls the danmaku added to it
// from right to left over their duration, one row each, drawn by the context's stuffer; the drawing
// engine is plain (no cache, no FPS).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long DEFAULT_DURATION = 3800;

    private final List<BaseDanmaku> mItems = new ArrayList<>();
    private final Map<BaseDanmaku, RectF> mShown = new HashMap<>();
    private final TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DanmakuContext mContext = DanmakuContext.create();
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mClickListener;
    private boolean mStarted;
    private boolean mVisible = true;
    private long mStartUptime;
    private int mNextRow;

    private final IDisplayer mDisplayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public int getWidth() {
            return DanmakuView.this.getWidth();
        }

        @Override
        public int getHeight() {
            return DanmakuView.this.getHeight();
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Parses on the calling thread before returning, then posts prepared(); the library prepares
     * on its own drawing thread.
     */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (config != null) {
            mContext = config;
        }
        parser.setConfig(mContext).setDisplayer(mDisplayer).setTimer(mTimer);
        IDanmakus parsed = parser.getDanmakus();
        if (parsed instanceof Danmakus) {
            mItems.addAll(((Danmakus) parsed).getItems());
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    /**
     * A repeat call keeps the first start time; the library's start() restarts playback from
     * position 0.
     */
    @Override
    public void start() {
        if (!mStarted) {
            mStarted = true;
            mStartUptime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    @Override
    public void show() {
        mVisible = true;
        invalidate();
    }

    /**
     * Does nothing here; the library's DanmakuView switches its on-screen FPS counter with this
     * call.
     */
    public void showFPS(boolean show) {
    }

    /**
     * Does nothing here; the library uses this to turn its drawing cache on or off.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public long getCurrentTime() {
        return mStarted ? SystemClock.uptimeMillis() - mStartUptime : 0;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item != null) {
            mItems.add(item);
            invalidate();
        }
    }

    /**
     * The flag is ignored and danmaku already on screen are always cleared too; the library clears
     * those only when it is true.
     */
    @Override
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        for (BaseDanmaku item : mItems) {
            release(item);
        }
        mItems.clear();
        mShown.clear();
        invalidate();
    }

    private void release(BaseDanmaku item) {
        if (mContext.getCacheStuffer().getProxy() != null) {
            mContext.getCacheStuffer().getProxy().releaseResource(item);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mStarted) {
            return;
        }
        long now = getCurrentTime();
        mTimer.update(now);
        if (mCallback != null) {
            mCallback.updateTimer(mTimer);
        }
        boolean hadItems = !mItems.isEmpty();
        float defaultTextSize = 25 * getResources().getDisplayMetrics().density;
        for (Iterator<BaseDanmaku> it = mItems.iterator(); it.hasNext(); ) {
            BaseDanmaku item = it.next();
            long duration = item.duration != null ? item.duration.value : DEFAULT_DURATION;
            if (now >= item.time + duration) {
                it.remove();
                mShown.remove(item);
                release(item);
                continue;
            }
            if (now < item.time || !mVisible) {
                continue;
            }
            mPaint.setTextSize(item.textSize > 0 ? item.textSize : defaultTextSize);
            RectF rect = mShown.get(item);
            if (rect == null) {
                mContext.getCacheStuffer().measure(item, mPaint, false);
                int rows = Math.max(1, (int) (getHeight() / Math.max(1f, item.paintHeight)));
                float top = (mNextRow++ % rows) * item.paintHeight;
                rect = new RectF(0, top, item.paintWidth, top + item.paintHeight);
                mShown.put(item, rect);
                if (mCallback != null) {
                    mCallback.danmakuShown(item);
                }
            }
            float progress = (now - item.time) / (float) duration;
            float left = getWidth() - progress * (getWidth() + item.paintWidth);
            rect.offsetTo(left, rect.top);
            mContext.getCacheStuffer().drawDanmaku(item, canvas, left, rect.top, mPaint);
        }
        if (!mItems.isEmpty()) {
            postInvalidateOnAnimation();
        } else if (hadItems && mCallback != null) {
            mCallback.drawingFinished();
        }
    }

    /**
     * Only onDanmakuClick or onViewClick fire, on a finger lift; onDanmakuLongClick is never
     * called here, while the library reports long presses.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Danmakus hit = new Danmakus();
            for (Map.Entry<BaseDanmaku, RectF> e : mShown.entrySet()) {
                if (e.getValue().contains(event.getX(), event.getY())) {
                    hit.addItem(e.getKey());
                }
            }
            return hit.isEmpty() ? mClickListener.onViewClick(this) : mClickListener.onDanmakuClick(hit);
        }
        return true;
    }
}

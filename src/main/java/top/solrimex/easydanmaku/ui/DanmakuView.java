/*
 * Draws danmaku as horizontal lanes of moving text, with as many lanes as the view's height allows
 * at 1.6 times the base text size. addDanmaku measures an item, asks the right-to-left or
 * left-to-right lane list for a lane, and adds it to the showing list. onDraw reads the clock that
 * setTime sets, removes items whose disappear time has passed, and draws the rest at the position
 * each computes for that time. The lane lists are rebuilt whenever the lane count changes. The
 * showing list is used by addDanmaku and onDraw; only the clock is volatile.
 */
package top.solrimex.easydanmaku.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.solrimex.easydanmaku.Danmakus;
import top.solrimex.easydanmaku.R;
import top.solrimex.easydanmaku.danmakus.views.Danmaku;
import top.solrimex.easydanmaku.danmakus.views.LRDanmaku;
import top.solrimex.easydanmaku.danmakus.views.RLDanmaku;
import top.solrimex.easydanmaku.util.IntervalList;

/**
 * Draws danmakus moving across it in lanes. Its clock (setTime, from any thread) drives them; a
 * danmaku added with a start time crosses the view from then on and is dropped once gone. With
 * anti-cover on, a danmaku that fits in no lane is not shown.
 */
public class DanmakuView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Danmaku> showing = new ArrayList<>();
    private final RectF rect = new RectF();
    /**
     * Volatile because setTime may be called from any thread while onDraw reads it on the main
     * thread.
     */
    private volatile long time;
    private boolean show = true;
    private boolean showFPS;
    private RLTailList rlLanes;
    private LRTailList lrLanes;
    /**
     * Starts at -1 so that the first ensureLanes call always builds the lane lists.
     */
    private int laneCount = -1;
    private long fpsStart;
    private int frames;
    private float fps;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DanmakuView);
            showFPS = ta.getBoolean(R.styleable.DanmakuView_showFps, false);
            // The XML attribute writes the global option, so it applies beyond this view; when the
            // attribute is absent, the current value is kept.
            Danmakus.Options.INSTANCE.setAntiCoverEnabled(
                    ta.getBoolean(R.styleable.DanmakuView_antiCoverEnabled, Danmakus.Options.INSTANCE.isAntiCoverEnabled()));
            ta.recycle();
        }
    }

    public long getTime() {
        return time;
    }

    /** Moves the clock to time (ms) and redraws; callable from any thread. */
    public void setTime(long time) {
        this.time = time;
        postInvalidateOnAnimation();
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        postInvalidateOnAnimation();
    }

    public boolean getShowFPS() {
        return showFPS;
    }

    public void setShowFPS(boolean showFPS) {
        this.showFPS = showFPS;
    }

    private float laneHeight() {
        // For example, a base text size of 20 gives 32 px lanes.
        return Danmakus.Globals.INSTANCE.getBaseTextSize() * 1.6f;
    }

    private void ensureLanes() {
        // The count is truncated. For example, a height of 100 with 32 px lanes gives 3 lanes. A
        // height of 0, as before layout, still gives 1 lane, which keeps laneCount from being zero
        // in the modulo below.
        int count = Math.max(1, (int) (getHeight() / laneHeight()));
        // A rebuild starts with new lane lists that hold none of the items placed earlier.
        if (count != laneCount) {
            laneCount = count;
            rlLanes = new RLTailList(count);
            lrLanes = new LRTailList(count);
        }
    }

    /** Shows danmaku from its start time on; call on the main thread. */
    public void addDanmaku(Danmaku danmaku) {
        ensureLanes();
        // Measured with the shared paint against the view width before a lane is sought.
        danmaku.measure(paint, getWidth());
        int lane = -1;
        // A Danmaku of any other subclass skips the lane search, so its lane stays -1 and it takes
        // the fallback below.
        if (danmaku instanceof RLDanmaku) {
            IntervalList<RLDanmaku>.Interval l = rlLanes.acquire((RLDanmaku) danmaku);
            lane = l != null ? l.getIndex() : -1;
        } else if (danmaku instanceof LRDanmaku) {
            IntervalList<LRDanmaku>.Interval l = lrLanes.acquire((LRDanmaku) danmaku);
            lane = l != null ? l.getIndex() : -1;
        }
        // When no lane accepts the item, anti-cover drops it. Otherwise it is spread over the
        // lanes by list size; for example, 7 items showing and 3 lanes put it in lane 1.
        if (lane < 0) {
            if (Danmakus.Options.INSTANCE.isAntiCoverEnabled()) {
                return;
            }
            lane = showing.size() % laneCount;
        }
        danmaku.setLane(lane);
        danmaku.setParent(this);
        showing.add(danmaku);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once, so that every item in this frame is placed for the same time.
        long now = time;
        int width = getWidth();
        float laneHeight = laneHeight();
        for (Iterator<Danmaku> it = showing.iterator(); it.hasNext(); ) {
            Danmaku d = it.next();
            // Expiry is checked before the show flag, so items are still removed while hidden.
            if (d.getDisappearTime() < now) {
                d.setParent(null);
                it.remove();
                continue;
            }
            // Hidden items and items whose start time has not yet come are skipped but kept.
            if (!show || d.getTime() > now) {
                continue;
            }
            float left = d.left(now, width);
            // Centres the item in its lane. For example, lane 2 with 32 px lanes and a height of
            // 24 gives a top of 64 + 4 = 68.
            float top = d.getLane() * laneHeight + (laneHeight - d.getHeight()) / 2;
            draw(canvas, d, left, top);
        }
        if (showFPS) {
            drawFps(canvas);
        }
    }

    private void draw(Canvas canvas, Danmaku d, float left, float top) {
        // A background bitmap is scaled into the item's rect. Without one, a non-zero colour is
        // drawn as a pill with a corner radius of half the height; colour 0 draws nothing.
        rect.set(left, top, left + d.getWidth(), top + d.getHeight());
        if (d.getBgBitmap() != null) {
            canvas.drawBitmap(d.getBgBitmap(), null, rect, null);
        } else if (d.getBackgroundColor() != 0) {
            paint.setColor(d.getBackgroundColor());
            canvas.drawRoundRect(rect, d.getHeight() / 2, d.getHeight() / 2, paint);
        }
        float textLeft = left;
        // The avatar takes a square as wide as the item is high at the left edge, and the text
        // starts after it.
        if (d.getAvatar() != null) {
            rect.set(left, top, left + d.getHeight(), top + d.getHeight());
            canvas.drawBitmap(d.getAvatar(), null, rect, null);
            textLeft += d.getHeight();
        }
        paint.setTextSize(d.getTextSize());
        paint.setColor(d.getTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically; ascent is negative. For example, a top of 68, a height of
        // 24, an ascent of -18 and a descent of 5 give 68 + 12 + 6.5 = 86.5.
        float baseline = top + d.getHeight() / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(d.getText(), textLeft, baseline, paint);
    }

    private void drawFps(Canvas canvas) {
        long now = SystemClock.elapsedRealtime();
        frames++;
        // The rate is recomputed at most once per elapsed second. For example, 58 frames over 1000
        // ms give 58.0.
        if (now - fpsStart >= 1000) {
            fps = frames * 1000f / Math.max(1, now - fpsStart);
            frames = 0;
            fpsStart = now;
        }
        paint.setTextSize(Danmakus.Globals.INSTANCE.getBaseTextSize() / 2);
        paint.setColor(Color.GREEN);
        canvas.drawText(String.format("FPS %.1f", fps), 10, getHeight() - 10, paint);
    }
}

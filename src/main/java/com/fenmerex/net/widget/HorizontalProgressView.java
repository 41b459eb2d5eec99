/*
 * Fills the whole view with a translucent background, then draws a white rectangle from the left
 * edge whose width is progress/max of the view's width. setMax and setProgress clamp their input
 * and request a redraw.
 */
package com.fenmerex.net.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar filled from the left as progress goes from 0 to max (the video position).
 */
public class HorizontalProgressView extends View {

    private int max = 100;
    private int progress = 0;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.WHITE);
    }

    public void setMax(int max) {
        // A max of zero or less becomes 1, so the division in onDraw always has a positive
        // divisor.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0f, 0f, w, h, bgPaint);
        // The width is worked out in float. For example, a 300 px view with progress 40 of 100
        // gives a 120 px bar. Padding is not subtracted.
        canvas.drawRect(0f, 0f, w * progress / max, h, progressPaint);
    }
}

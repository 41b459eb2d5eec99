/*
 * Draws a faint full ring with a round-capped arc over it, whose sweep is progress/max of a full
 * turn. setMax and setProgress clamp their input and request a redraw, and the stroke is 4 dp
 * converted to px.
 */
package com.fenmerex.net.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max (the record button).
 */
public class CircleProgressView extends View {

    private int max = 100;
    private int progress = 0;
    private final float strokeWidth;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF5CD8"));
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
        // Clamped to 0..max against the current max; for example, 150 with max 100 becomes 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // A stroke is centred on its path, so insetting by half the stroke keeps the whole ring
        // inside the padded bounds.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0f, 360f, false, bgPaint);
        // -90 degrees is the top. For example, progress 25 of 100 sweeps 360*25/100 = 90 degrees,
        // which is a quarter ring.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint);
    }
}

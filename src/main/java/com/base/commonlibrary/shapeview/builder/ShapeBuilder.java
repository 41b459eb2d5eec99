/*
 * Holds background settings for a shape view and turns them into a new GradientDrawable each time
 * into is called. The fill is solid or a gradient, decided by whichever fill setter ran last. The
 * stroke width falls back to 1dp when only a colour is given. Corner radii set one by one override
 * the common radius for those corners only.
 */
package com.base.commonlibrary.shapeview.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background of a shape view: fill (solid or a two-colour left-to-right gradient), stroke and
 * corner radii, drawn as a GradientDrawable by into(view). The setters chain, so callers change one
 * aspect and re-apply.
 */
public class ShapeBuilder {
    /**
     * Fill used only while gradient is false; 0 is a transparent colour.
     */
    private int solidColor = 0;
    private int strokeColor = 0;
    /** -1 until set: a stroke colour then draws a 1dp stroke. */
    private int strokeWidth = -1;
    /**
     * Radius for every corner that has no per-corner value of its own.
     */
    private float radius = 0;
    /**
     * -1 means unset: into then uses radius for that corner; setShapeCornersRadius resets all four
     * to -1.
     */
    private float topLeft = -1, topRight = -1, bottomLeft = -1, bottomRight = -1;
    private int startColor = 0, endColor = 0;
    /**
     * The last fill setter wins: the solid colour clears this flag, and either gradient colour
     * sets it.
     */
    private boolean gradient = false;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float r) {
        radius = r;
        // Clearing the per-corner values makes the new common radius apply to all four corners
        // again.
        topLeft = topRight = bottomLeft = bottomRight = -1;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(int r) {
        return setShapeCornersRadius((float) r);
    }

    public ShapeBuilder setShapeCornersTopLeftRadius(int r) {
        topLeft = r;
        return this;
    }

    public ShapeBuilder setShapeCornersTopRightRadius(int r) {
        topRight = r;
        return this;
    }

    public ShapeBuilder setShapeCornersBottomLeftRadius(int r) {
        bottomLeft = r;
        return this;
    }

    public ShapeBuilder setShapeCornersBottomRightRadius(int r) {
        bottomRight = r;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        startColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        endColor = color;
        gradient = true;
        return this;
    }

    private static float or(float corner, float all) {
        // A per-corner value of 0 or more wins, even 0 for a square corner: corner -1 with all 8
        // gives 8, and corner 0 gives 0.
        return corner >= 0 ? corner : all;
    }

    /** Draws the shape as the view's background. */
    public void into(View view) {
        if (view == null) {
            return;
        }
        // A fresh drawable per call, so views given an earlier background keep theirs when the
        // settings change later.
        GradientDrawable d = new GradientDrawable();
        if (gradient) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{startColor, endColor});
        } else {
            d.setColor(solidColor);
        }
        // An explicit width wins, and 0 turns the stroke off; when unset, a stroke colour gives
        // 1dp rounded to whole pixels (density 2.75 gives 3 px); with no colour it is 0.
        int width = strokeWidth >= 0 ? strokeWidth
                : strokeColor != 0 ? Math.round(view.getResources().getDisplayMetrics().density) : 0;
        if (width > 0) {
            d.setStroke(width, strokeColor);
        }
        if (topLeft >= 0 || topRight >= 0 || bottomLeft >= 0 || bottomRight >= 0) {
            float tl = or(topLeft, radius), tr = or(topRight, radius);
            float bl = or(bottomLeft, radius), br = or(bottomRight, radius);
            // GradientDrawable takes an x,y radius pair per corner in the order top-left,
            // top-right, bottom-right, bottom-left; equal pairs give circular corners.
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(radius);
        }
        view.setBackground(d);
    }
}

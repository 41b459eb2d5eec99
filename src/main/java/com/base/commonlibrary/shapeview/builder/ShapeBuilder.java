package com.base.commonlibrary.shapeview.builder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * The background of a shape view: fill (solid or a two-colour gradient), stroke and corner radii,
 * drawn as a GradientDrawable by into(view). The setters chain, so callers change one aspect and
 * re-apply.
 *
 * In layouts it reads these attrs (declared in the app's res/values): shape_type (enum
 * rectangle=0, oval=1), shape_solidColor, shape_strokeColor, shape_strokeWidth, shape_radius,
 * shape_radiusTopLeft, shape_radiusTopRight, shape_radiusBottomLeft, shape_radiusBottomRight,
 * shape_gradientStartColor, shape_gradientEndColor, shape_gradientAngle (degrees, 0 = left to right).
 */
public class ShapeBuilder {
    private static final String[] ATTRS = {"shape_type", "shape_solidColor", "shape_strokeColor",
            "shape_strokeWidth", "shape_radius", "shape_radiusTopLeft", "shape_radiusTopRight",
            "shape_radiusBottomLeft", "shape_radiusBottomRight", "shape_gradientStartColor",
            "shape_gradientEndColor", "shape_gradientAngle"};

    private int shapeType = GradientDrawable.RECTANGLE;
    private int solidColor = 0;
    private int strokeColor = 0;
    private int strokeWidth = 0;
    private float radius = 0;
    private float topLeft = -1, topRight = -1, bottomLeft = -1, bottomRight = -1;
    private int startColor = 0, endColor = 0, angle = 0;
    private boolean gradient = false;

    /** Reads the shape attrs of a layout; returns null when the view sets none of them. */
    public static ShapeBuilder fromAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        Resources res = context.getResources();
        long[] pairs = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = res.getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                pairs[n++] = ((long) id << 8) | i;
            }
        }
        if (n == 0) {
            return null;
        }
        long[] found = Arrays.copyOf(pairs, n);
        Arrays.sort(found);
        int[] ids = new int[n];
        for (int k = 0; k < n; k++) {
            ids[k] = (int) (found[k] >> 8);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        ShapeBuilder b = new ShapeBuilder();
        boolean any = false;
        boolean hasStart = false, hasEnd = false;
        for (int k = 0; k < n; k++) {
            if (!ta.hasValue(k)) {
                continue;
            }
            any = true;
            switch ((int) (found[k] & 0xff)) {
                case 0: b.shapeType = ta.getInt(k, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE; break;
                case 1: b.solidColor = ta.getColor(k, 0); break;
                case 2: b.strokeColor = ta.getColor(k, 0); break;
                case 3: b.strokeWidth = ta.getDimensionPixelSize(k, 0); break;
                case 4: b.radius = ta.getDimension(k, 0); break;
                case 5: b.topLeft = ta.getDimension(k, 0); break;
                case 6: b.topRight = ta.getDimension(k, 0); break;
                case 7: b.bottomLeft = ta.getDimension(k, 0); break;
                case 8: b.bottomRight = ta.getDimension(k, 0); break;
                case 9: b.startColor = ta.getColor(k, 0); hasStart = true; break;
                case 10: b.endColor = ta.getColor(k, 0); hasEnd = true; break;
                case 11: b.angle = ta.getInt(k, 0); break;
                default: break;
            }
        }
        ta.recycle();
        b.gradient = hasStart && hasEnd;
        return any ? b : null;
    }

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
        return corner >= 0 ? corner : all;
    }

    /** Draws the shape as the view's background. */
    public void into(View view) {
        if (view == null) {
            return;
        }
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType);
        if (gradient) {
            d.setOrientation(orientation());
            d.setColors(new int[]{startColor, endColor});
        } else {
            d.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, strokeColor);
        }
        if (topLeft >= 0 || topRight >= 0 || bottomLeft >= 0 || bottomRight >= 0) {
            float tl = or(topLeft, radius), tr = or(topRight, radius);
            float bl = or(bottomLeft, radius), br = or(bottomRight, radius);
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(radius);
        }
        view.setBackground(d);
    }

    private GradientDrawable.Orientation orientation() {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}

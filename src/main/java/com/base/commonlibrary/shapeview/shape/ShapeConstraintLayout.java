/*
 * A ConstraintLayout that carries its own ShapeBuilder. The builder has no effect until code calls
 * into with this view. All constructors chain to the three-argument super, with no default style.
 */
package com.base.commonlibrary.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.commonlibrary.shapeview.builder.ShapeBuilder;

/**
 * A ConstraintLayout whose background code sets through getShapeBuilder()...into(view)
 * (see ShapeBuilder); until then it keeps its layout background.
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * One builder per view, kept across calls, so each later change adds to the earlier settings
     * rather than starting from scratch.
     */
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

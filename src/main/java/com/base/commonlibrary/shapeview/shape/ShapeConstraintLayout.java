package com.base.commonlibrary.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.commonlibrary.shapeview.builder.ShapeBuilder;

/**
 * A ConstraintLayout whose background is the shape its layout attrs describe (see ShapeBuilder);
 * code changes it through getShapeBuilder()...into(view).
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.fromAttrs(context, attrs);
        if (shapeBuilder != null) {
            shapeBuilder.into(this);
        } else {
            shapeBuilder = new ShapeBuilder();
        }
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

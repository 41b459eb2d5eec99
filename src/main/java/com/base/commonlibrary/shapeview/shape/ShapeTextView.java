package com.base.commonlibrary.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.commonlibrary.shapeview.builder.ShapeBuilder;

/**
 * A TextView whose background is the shape its layout attrs describe (see ShapeBuilder); code
 * changes it through getShapeBuilder()...into(view).
 */
public class ShapeTextView extends AppCompatTextView {
    private ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

/*
 * Four colour swatches that act as a radio group: a click selects the clicked swatch and clears
 * the rest, and black starts selected, so one colour is marked from the start. The choice lives
 * only in each view's selected flag.
 */
package com.dorrivik.baselibrary.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmerex.net.databinding.ViewFontColorSelectBinding;

/**
 * Font colour choice of the rich-text panel: black, grey, red or blue, one selected at a time.
 */
public class FontsColorSelectView extends FrameLayout {

    public FontsColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewFontColorSelectBinding b = ViewFontColorSelectBinding.inflate(LayoutInflater.from(context), this, true);
        View[] options = {b.ivwBlack, b.ivwGrey, b.ivwRed, b.ivwBlue};
        for (View option : options) {
            option.setOnClickListener(v -> {
                for (View o : options) {
                    o.setSelected(o == v);
                }
            });
        }
        b.ivwBlack.setSelected(true);
    }
}

/*
 * Three options that act as a radio group: each click selects the clicked option and clears the
 * other two, and normal starts selected. The choice lives only in the views' selected state;
 * nothing here reports it elsewhere.
 */
package com.dorrivik.baselibrary.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmerex.net.databinding.ViewFontSizeSelectBinding;

/**
 * Font size choice of the rich-text panel: small, normal or big, one selected at a time.
 */
public class FontSizeSelectView extends FrameLayout {

    public FontSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewFontSizeSelectBinding b = ViewFontSizeSelectBinding.inflate(LayoutInflater.from(context), this, true);
        View[] options = {b.btnFontSizeSmall, b.btnFontSizeNormal, b.btnFontSizeBig};
        for (View option : options) {
            option.setOnClickListener(v -> {
                // Checking identity against the clicked view leaves exactly one option selected
                // after each click.
                for (View o : options) {
                    o.setSelected(o == v);
                }
            });
        }
        b.btnFontSizeNormal.setSelected(true);
    }
}

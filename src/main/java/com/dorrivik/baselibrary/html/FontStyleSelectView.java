package com.dorrivik.baselibrary.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmerex.net.databinding.ViewFontStyleSelectBinding;

/**
 * Font style toggles of the rich-text panel: bold, italic, underline and strike-through, each on
 * or off.
 */
public class FontStyleSelectView extends FrameLayout {

    public FontStyleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewFontStyleSelectBinding b = ViewFontStyleSelectBinding.inflate(LayoutInflater.from(context), this, true);
        View[] toggles = {b.btnBold, b.btnItalic, b.btnUnderline, b.btnStreak};
        for (View toggle : toggles) {
            toggle.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
    }
}

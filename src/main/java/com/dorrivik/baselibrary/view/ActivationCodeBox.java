package com.dorrivik.baselibrary.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmerex.net.databinding.ActivationCodeBoxBinding;

/**
 * A six-digit code entry: typing into the hidden field fills the six cells, and the listener
 * hears when all six are in (or when a complete code becomes incomplete again).
 */
public class ActivationCodeBox extends RelativeLayout {
    private static final int LENGTH = 6;

    public interface InputCompleteListener {
        void inputComplete(String code);

        void inputNoDone();
    }

    private final ActivationCodeBoxBinding binding;
    private final TextView[] cells;
    private InputCompleteListener listener;

    public ActivationCodeBox(Context context) {
        this(context, null);
    }

    public ActivationCodeBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivationCodeBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ActivationCodeBoxBinding.inflate(LayoutInflater.from(context), this, true);
        cells = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        binding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (listener == null) {
                    return;
                }
                if (code.length() == LENGTH) {
                    listener.inputComplete(code);
                } else {
                    listener.inputNoDone();
                }
            }
        });
        setOnClickListener(v -> binding.etCode.requestFocus());
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return binding != null ? binding.etCode.requestFocus() : super.requestFocus(direction, previouslyFocusedRect);
    }
}

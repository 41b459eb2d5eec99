/*
 * A menu dialog at the bottom of the screen. setItems and setOnItemClick are chained before
 * showing, and onCreateView lists a copy of the items through BottomMenuAdapter. onStart makes the
 * dialog window full width, as tall as its content and pinned to the bottom on a transparent
 * background. Tapping an entry closes the dialog and then reports the entry's position; cancel
 * only closes it.
 */
package com.dorrivik.baselibrary.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.baselibrary.adapter.BottomMenuAdapter;
import com.fenmerex.net.databinding.DialogFraBottomMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of text entries at the bottom of the screen, with a cancel entry; a tap reports the
 * entry's index and closes the menu.
 */
public class BottomMenuFra extends DialogFragment {

    public interface OnItemClick {
        void onItemClick(int pos);
    }

    /**
     * The items and listener are held in plain fields, and the items are read when the view is
     * made.
     */
    private final List<String> items = new ArrayList<>();
    private OnItemClick onItemClick;

    public BottomMenuFra setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public BottomMenuFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogFraBottomMenuBinding binding = DialogFraBottomMenuBinding.inflate(inflater, container, false);
        // The adapter gets a copy, so calling setItems after the view is made does not change the
        // shown list.
        BottomMenuAdapter adapter = new BottomMenuAdapter(new ArrayList<>(items));
        binding.rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvItem.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // dismiss runs first, so the menu is already closing when the listener runs.
            dismiss();
            if (onItemClick != null) {
                onItemClick.onItemClick(position);
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is ready only after super.onStart has shown the dialog, so the
        // sizing happens here rather than in onCreateView.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // A transparent window background replaces the dialog's default framed background, so
            // only the layout's own background shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
}

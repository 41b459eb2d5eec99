/*
 * Binds live_msg_layout, whose ConstraintLayout root holds a RelativeLayout under chatView and a
 * FrameLayout under fl. Both inflate paths end in bind, which requires both children and throws
 * naming whichever it finds missing first.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class LiveMsgLayoutBinding implements ViewBinding {
    /**
     * The root here is a ConstraintLayout. getRoot returns that type, and bind casts to it, so a
     * root of any other class fails in that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout chatView;

    @NonNull
    public final FrameLayout fl;

    private LiveMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout chatView,
            @NonNull FrameLayout fl) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.fl = fl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. The root is attached through addView only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.live_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // chatView is checked before fl, so if both are absent the message names chatView.
        missingId: {
            id = R.id.chatView;
            RelativeLayout chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            return new LiveMsgLayoutBinding((ConstraintLayout) rootView, chatView, fl);
        }
        // Converts the failing id to its package:id/name text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

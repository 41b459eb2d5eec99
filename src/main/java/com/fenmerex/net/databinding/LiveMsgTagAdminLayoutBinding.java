/*
 * Binds live_msg_tag_admin_layout, a LinearLayout root with one required ShapeTextView, tvAdmin.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class LiveMsgTagAdminLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvAdmin;

    private LiveMsgTagAdminLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvAdmin) {
        this.rootView = rootView;
        this.tvAdmin = tvAdmin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgTagAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root has no container layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgTagAdminLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_msg_tag_admin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgTagAdminLayoutBinding bind(@NonNull View rootView) {
        // With only one view to find, the check is done inline rather than with a labelled block.
        // A null result throws at once, and the message carries tvAdmin's resource name in
        // package:id/name form.
        int id = R.id.tvAdmin;
        ShapeTextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
        if (tvAdmin == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout happens only after tvAdmin has been found, so a wrong root type
        // shows up as a ClassCastException here.
        return new LiveMsgTagAdminLayoutBinding((LinearLayout) rootView, tvAdmin);
    }
}

/*
 * Gives typed fields for the five required children of bottom_dynamic_dialog_layout. inflate
 * builds the tree and passes its root to bind, which searches for each id in turn. bind either
 * constructs the binding with all five views or throws a NullPointerException naming the first one
 * absent. The constructor is private, so bind is the only way an instance is made.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class BottomDynamicDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull

    public final TextView attentionBtn;

    @NonNull

    public final TextView jieChuBtn;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries the line3 id.
     */
    @NonNull

    public final View line3;

    @NonNull

    public final TextView reportBtn;

    @NonNull

    public final TextView tvCancel;

    private BottomDynamicDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView attentionBtn, @NonNull TextView jieChuBtn, @NonNull View line3,
            @NonNull TextView reportBtn, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.attentionBtn = attentionBtn;
        this.jieChuBtn = jieChuBtn;
        this.line3 = line3;
        this.reportBtn = reportBtn;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the inflated root; attaching is then done here, and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_dynamic_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup so that, after a break, it still holds the id that
        // failed; with attentionBtn and jieChuBtn found but line3 absent, the message names line3.
        missingId: {
            id = R.id.attentionBtn;
            TextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
            if (attentionBtn == null) {
                break missingId;
            }

            id = R.id.jieChuBtn;
            TextView jieChuBtn = ViewBindings.findChildViewById(rootView, id);
            if (jieChuBtn == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.reportBtn;
            TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
            if (reportBtn == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout for this cast to succeed.
            return new BottomDynamicDialogLayoutBinding((LinearLayout) rootView, attentionBtn,
                    jieChuBtn, line3, reportBtn, tvCancel);
        }
        // Only runs after a break, turning the stored numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

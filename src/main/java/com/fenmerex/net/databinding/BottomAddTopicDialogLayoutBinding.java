/*
 * Binds the bottom_add_topic_dialog_layout views to fields: inflate builds the tree, and bind
 * looks up three required children under its root, constructing the object only if all are
 * present. A missing child ends bind with a NullPointerException naming that id, so callers of a
 * returned binding can use every field without null checks.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class BottomAddTopicDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull

    public final CustomImageView ivCancel;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final TextView shopName;

    private BottomAddTopicDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageView ivCancel, @NonNull RecyclerView recyclerView,
            @NonNull TextView shopName) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.recyclerView = recyclerView;
        this.shopName = shopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomAddTopicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomAddTopicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater always returns the new root, which is
        // then added to parent by hand. This way bind receives that root, and parent must be
        // non-null when attaching.
        View root = inflater.inflate(R.layout.bottom_add_topic_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomAddTopicDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and id is updated first, so the id reported on failure is the
        // first absent one; if recyclerView is missing, shopName is not searched.
        missingId: {
            id = R.id.ivCancel;
            CustomImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shopName;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // Cast requires the layout's root to be a LinearLayout.
            return new BottomAddTopicDialogLayoutBinding((LinearLayout) rootView, ivCancel,
                    recyclerView, shopName);
        }
        // Only reached by breaking out of the block above, with id still holding the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the cancel text and four item texts of bottom_live_more_dialog_layout. inflate produces
 * the tree and hands its root to bind, which looks up the five ids in order and constructs the
 * binding only when every one is found. Otherwise bind throws a NullPointerException with the
 * first missing id's name, so no field of a returned instance is null.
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

public final class BottomLiveMoreDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a layout lacking several of these views reports tvCancel before
     * any item.
     */
    @NonNull

    public final TextView tvCancel;

    @NonNull

    public final TextView tvItem1;

    @NonNull

    public final TextView tvItem2;

    @NonNull

    public final TextView tvItem3;

    @NonNull

    public final TextView tvItem4;

    private BottomLiveMoreDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
            @NonNull TextView tvItem3, @NonNull TextView tvItem4) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomLiveMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLiveMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater returns the inflated root, not parent; attachment, when
        // asked for, happens right after and needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_live_more_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLiveMoreDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup. For example, with tvCancel through tvItem2 found
        // and tvItem3 missing, the block exits with id set to tvItem3 and tvItem4 is never
        // searched.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvItem1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tvItem2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tvItem3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tvItem4;
            TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new BottomLiveMoreDialogLayoutBinding((LinearLayout) rootView, tvCancel, tvItem1,
                    tvItem2, tvItem3, tvItem4);
        }
        // Reached only after a break; the resource name replaces the raw int in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

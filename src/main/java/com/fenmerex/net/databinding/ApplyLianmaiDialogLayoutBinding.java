/*
 * Gives typed access to the views of apply_lianmai_dialog_layout. The inflate overloads create the
 * tree and pass its root to bind, which requires five children by id. bind builds the object only
 * when all of them are found, so a returned instance never holds a null field; otherwise it throws
 * naming the first absent id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ApplyLianmaiDialogLayoutBinding implements ViewBinding {
    /**
     * Outer LinearLayout returned by getRoot; the underscore separates it from the public rootView
     * field, which is an inner ConstraintLayout.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull

    public final CustomImageView ivTittleBg;

    @NonNull

    public final ConstraintLayout rootView;

    @NonNull

    public final TextView tvContent;

    @NonNull

    public final ShapeTextView tvReharge;

    @NonNull

    public final TextView tvTitle;

    private ApplyLianmaiDialogLayoutBinding(@NonNull LinearLayout rootView_,
            @NonNull CustomImageView ivTittleBg, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent, @NonNull ShapeTextView tvReharge, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivTittleBg = ivTittleBg;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvReharge = tvReharge;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ApplyLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns the new root itself, then attaches it by
        // hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.apply_lianmai_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyLianmaiDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id is set before each lookup, so after a break it still names the view that was not
        // found, for example tvReharge if the first three lookups succeed.
        missingId: {
            id = R.id.ivTittleBg;
            CustomImageView ivTittleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTittleBg == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Local renamed because the parameter rootView is the tree's root, not this inner
            // layout.
            ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvReharge;
            ShapeTextView tvReharge = ViewBindings.findChildViewById(rootView, id);
            if (tvReharge == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ApplyLianmaiDialogLayoutBinding((LinearLayout) rootView, ivTittleBg, rootViewLayout,
                    tvContent, tvReharge, tvTitle);
        }
        // Converts the numeric id left by the failed step into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the add_title_dialog_layout layout. inflate builds the tree and passes the root to bind,
 * which finds six child views by id and gives them to the private constructor. The top
 * LinearLayout is kept in the private rootLayout and returned by getRoot. The public rootView
 * field is a child ShapeConstraintLayout whose id is rootView, not the top of the tree. A binding
 * exists only when every lookup succeeds.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class AddTitleDialogLayoutBinding implements ViewBinding {
    /**
     * The actual top of the tree, returned by getRoot. Its name differs from the other bindings
     * because rootView is taken by a child view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText edtComment;

    @NonNull
    public final ShapeConstraintLayout edtLayout;

    /**
     * A child found by the id rootView, not the view returned by getRoot. Code needing the top
     * LinearLayout must call getRoot instead.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCount;

    /**
     * Private so that instances come only from bind; the rootLayout argument is the top view and
     * rootView is the child.
     */
    private AddTitleDialogLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText edtComment, @NonNull ShapeConstraintLayout edtLayout,
            @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
            @NonNull TextView tvCancel, @NonNull TextView tvCount) {
        this.rootLayout = rootLayout;
        this.edtComment = edtComment;
        this.edtLayout = edtLayout;
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddTitleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddTitleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since attachToRoot is false. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.add_title_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here the parameter rootView is the top LinearLayout. The child with the id rootView is held
     * in the local rootView_ so the two names do not clash.
     */
    @NonNull
    public static AddTitleDialogLayoutBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // Lookups run in the alphabetical order of their id names. The first failure breaks out of
        // the block to the exception code, which runs only on failure.
        missingId: {
            id = R.id.edtComment;
            EditText edtComment = ViewBindings.findChildViewById(rootView, id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.edtLayout;
            ShapeConstraintLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtLayout == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Searches beneath the parameter for the id rootView. A successful lookup yields the
            // child, not the view passed in.
            ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast applies to the parameter, so the top view must be a LinearLayout. rootView_
            // fills the public rootView field.
            return new AddTitleDialogLayoutBinding((LinearLayout) rootView, edtComment, edtLayout,
                    rootView_, tvAgree, tvCancel, tvCount);
        }
        // Resolves the first failed id to its resource name. For example, a missing tvCancel gives
        // a name ending in id/tvCancel even if tvCount is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

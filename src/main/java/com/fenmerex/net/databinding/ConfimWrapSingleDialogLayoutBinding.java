/*
 * Wraps confim_wrap_single_dialog_layout with the same field set as
 * ConfimSingleDialogLayoutBinding: a LinearLayout root, a ShapeConstraintLayout with id rootView,
 * the ShapeTextView tvAgree and the TextViews tvContent and tvTitle. bind resolves the four ids in
 * that order. It either returns a fully populated instance or throws naming the first missing id.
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

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class ConfimWrapSingleDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public rootView field, it is the view passed to bind, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfimWrapSingleDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfimWrapSingleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimWrapSingleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set up the root's layout params for it without
    // attaching. When attachToParent is true, addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.confim_wrap_single_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfimWrapSingleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error path with id left on the failed
    // lookup, for example tvAgree when rootView is found but tvAgree is not.
    missingId: {
      id = R.id.rootView;
      ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConfimWrapSingleDialogLayoutBinding((LinearLayout) rootView, rootView_, tvAgree,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

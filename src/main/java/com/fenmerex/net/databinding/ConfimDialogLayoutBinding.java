/*
 * Wraps confim_dialog_layout, keeping its LinearLayout root and five children: a
 * ShapeConstraintLayout with id rootView, the ShapeTextViews tvAgree and tvNotAgree, and the
 * TextViews tvContent and tvTitle. inflate produces the tree, and bind resolves the five ids in
 * that field order, stopping at the first one absent.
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

public final class ConfimDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field is a different view, the descendant whose id is
   * rootView.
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
  public final ShapeTextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  private ConfimDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvNotAgree, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confim_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfimDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      // Suffixed with an underscore because the parameter rootView, the layout root being
      // searched, is still in scope.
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

      id = R.id.tvNotAgree;
      ShapeTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor, so rootView_ lands in the public rootView field
      // and the parameter in the private root.
      return new ConfimDialogLayoutBinding((LinearLayout) rootView, rootView_, tvAgree, tvContent,
          tvNotAgree, tvTitle);
    }
    // Only the first failure is reported. If tvAgree and tvTitle are both absent, rootView passes
    // and tvAgree fails; tvContent, tvNotAgree and tvTitle are never searched, and the message
    // names tvAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

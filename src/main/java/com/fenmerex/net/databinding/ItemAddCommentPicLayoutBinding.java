/*
 * Binds item_add_comment_pic_layout, a ConstraintLayout holding a CustomImageView stored as
 * deleteIcon1 and a Fresco SimpleDraweeView stored as pic. Inflation goes through the
 * three-argument inflate, which hands the root to bind, and bind resolves deleteIcon1 before pic.
 * The binding is built only when both are found; otherwise the exception names whichever of the
 * two was checked first and not found.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemAddCommentPicLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView deleteIcon1;

  @NonNull
  public final SimpleDraweeView pic;

  private ItemAddCommentPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView deleteIcon1, @NonNull SimpleDraweeView pic) {
    this.rootView = rootView;
    this.deleteIcon1 = deleteIcon1;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_comment_pic_layout, parent, false);
    // Requires a non-null parent; with parent null and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout lacking both children stops at deleteIcon1, so pic is never looked up
    // and only deleteIcon1 appears in the message.
    missingId: {
      id = R.id.deleteIcon1;
      CustomImageView deleteIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon1 == null) {
        break missingId;
      }

      id = R.id.pic;
      SimpleDraweeView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      return new ItemAddCommentPicLayoutBinding((ConstraintLayout) rootView, deleteIcon1, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

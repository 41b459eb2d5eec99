/*
 * Binds R.layout.red_packgae_recharge_dialog_layout, whose root is a LinearLayout, to five child
 * views found by ID. The private rootLayout holds the root, while the public rootView field is a
 * child ShapeConstraintLayout whose ID is R.id.rootView. Both inflate overloads call bind, which
 * throws naming the first ID that is missing.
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

public final class RedPackgaeRechargeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Not the root: this is the child found under R.id.rootView, while getRoot returns the enclosing
   * LinearLayout.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvReharge;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private RedPackgaeRechargeDialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvReharge, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReharge = tvReharge;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, so getRoot() and the rootView field are two different views.
    return rootLayout;
  }

  @NonNull
  public static RedPackgaeRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackgaeRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.red_packgae_recharge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackgaeRechargeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      // The local is named rootView_ because the parameter rootView is the root being searched;
      // swapping the two would bind the wrong view.
      ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReharge;
      ShapeTextView tvReharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReharge == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; another root type throws ClassCastException even after
      // all five lookups have succeeded.
      return new RedPackgaeRechargeDialogLayoutBinding((LinearLayout) rootView, rootView_, tvCancel,
          tvReharge, tvTips, tvTitle);
    }
    // Example: if tvTips is absent, id still equals R.id.tvTips, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

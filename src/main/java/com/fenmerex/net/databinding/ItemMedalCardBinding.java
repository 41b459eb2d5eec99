/*
 * Binds the item_medal_card layout to typed fields: a ConstraintLayout root plus six required
 * child views. Both inflate overloads end in bind, which looks each child up by id and passes them
 * all to the private constructor. If any lookup returns null, bind throws NullPointerException
 * naming that id, so a half-filled binding is never returned. A binding holds only final view
 * references and keeps no other state.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemMedalCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's root
   * element must be of that class or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivCardMotoring;

  @NonNull
  public final CustomImageView ivMedalState;

  @NonNull
  public final CustomImageView ivWear;

  @NonNull
  public final LinearLayout llMedalReduce;

  @NonNull
  public final TextView tvMedalReduce;

  @NonNull
  public final TextView tvMedalRemark;

  private ItemMedalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivCardMotoring, @NonNull CustomImageView ivMedalState,
      @NonNull CustomImageView ivWear, @NonNull LinearLayout llMedalReduce,
      @NonNull TextView tvMedalReduce, @NonNull TextView tvMedalRemark) {
    this.rootView = rootView;
    this.ivCardMotoring = ivCardMotoring;
    this.ivMedalState = ivMedalState;
    this.ivWear = ivWear;
    this.llMedalReduce = llMedalReduce;
    this.tvMedalReduce = tvMedalReduce;
    this.tvMedalRemark = tvMedalRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the tree is built without a container's
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asks to attach. The parent
    // then only supplies layout params, and root stays the layout's own root. The addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_medal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_wear is absent, id
    // still holds R.id.iv_wear at the break, and that name is reported even if later views are
    // also missing.
    missingId: {
      id = R.id.iv_card_motoring;
      CustomImageView ivCardMotoring = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMotoring == null) {
        break missingId;
      }

      id = R.id.iv_medal_state;
      CustomImageView ivMedalState = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalState == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      CustomImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.ll_medal_reduce;
      LinearLayout llMedalReduce = ViewBindings.findChildViewById(rootView, id);
      if (llMedalReduce == null) {
        break missingId;
      }

      id = R.id.tv_medal_reduce;
      TextView tvMedalReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalReduce == null) {
        break missingId;
      }

      id = R.id.tv_medal_remark;
      TextView tvMedalRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalRemark == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast is the last check on the root's type.
      return new ItemMedalCardBinding((ConstraintLayout) rootView, ivCardMotoring, ivMedalState,
          ivWear, llMedalReduce, tvMedalReduce, tvMedalRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

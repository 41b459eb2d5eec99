/*
 * Binds the item_mofa_his_layout layout: a LinearLayout root with ten required children across two
 * container layouts, three image views and five text views. inflate builds the tree and bind
 * resolves each child by id in field order before calling the private constructor. A single
 * missing child makes bind throw NullPointerException with that id's resource name instead of
 * producing a binding. After construction the fields are fixed references and the class keeps no
 * other state.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemMofaHisLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot and set from the view passed to bind, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat gerenLayout;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final CustomImageView ivIcon2;

  @NonNull
  public final CustomImageView ivTouFang;

  /**
   * A ConstraintLayout child, distinct from the LinearLayout root. bind finds it by id among the
   * root's descendants, not by position.
   */
  @NonNull
  public final ConstraintLayout quanfuLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Paired with tvTime the same way tvName2 pairs with tvName and ivIcon2 with ivIcon. Each of the
   * pair has its own id and its own lookup.
   */
  @NonNull
  public final TextView tvTime2;

  private ItemMofaHisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat gerenLayout, @NonNull CustomImageView ivIcon,
      @NonNull CustomImageView ivIcon2, @NonNull CustomImageView ivTouFang,
      @NonNull ConstraintLayout quanfuLayout, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.gerenLayout = gerenLayout;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivTouFang = ivTouFang;
    this.quanfuLayout = quanfuLayout;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMofaHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMofaHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so root is the layout's root view rather than the parent. The
    // parent is then added to only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mofa_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMofaHisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Ten lookups, each ending in a break on null. For example, if the layout lacks tvNickName,
    // the first seven succeed, id holds R.id.tvNickName at the break, and tvTime and tvTime2 are
    // never searched.
    missingId: {
      id = R.id.gerenLayout;
      LinearLayoutCompat gerenLayout = ViewBindings.findChildViewById(rootView, id);
      if (gerenLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      CustomImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivTouFang;
      CustomImageView ivTouFang = ViewBindings.findChildViewById(rootView, id);
      if (ivTouFang == null) {
        break missingId;
      }

      id = R.id.quanfuLayout;
      ConstraintLayout quanfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanfuLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Runs only when all ten views are found. The root cast to LinearLayout is the final type
      // check.
      return new ItemMofaHisLayoutBinding((LinearLayout) rootView, gerenLayout, ivIcon, ivIcon2,
          ivTouFang, quanfuLayout, tvName, tvName2, tvNickName, tvTime, tvTime2);
    }
    // Only the first missing id is reported, so a layout missing several views needs repeated runs
    // to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_rhsq tree to an object holding its root FrameLayout and eight children: four
 * image views of three classes, a ShapeTextView and three plain TextViews. The inflate methods
 * produce the root and then call bind, which looks up the eight ids in a fixed order and stops at
 * the first one missing. A returned instance therefore has every field set. Callers reach the
 * widgets through the public final fields and the root through getRoot.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRhsqBinding implements ViewBinding {
  /**
   * Root of the item; typed as FrameLayout, so getRoot exposes that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivCfIcon;

  @NonNull
  public final CustomImageView ivGuiZuLevel;

  /**
   * Unlike its three sibling image fields, this one must be a CircleImageView, so the layout's
   * view with this id has to be that class.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final ShapeTextView tvCfLevel;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvGongxian;

  @NonNull
  public final TextView tvName;

  private ItemRhsqBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivCfIcon,
      @NonNull CustomImageView ivGuiZuLevel, @NonNull CircleImageView ivIcon,
      @NonNull CustomImageView ivSex, @NonNull ShapeTextView tvCfLevel, @NonNull TextView tvDo,
      @NonNull TextView tvGongxian, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCfIcon = ivCfIcon;
    this.ivGuiZuLevel = ivGuiZuLevel;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvCfLevel = tvCfLevel;
    this.tvDo = tvDo;
    this.tvGongxian = tvGongxian;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhsqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is inflated without container layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; adding to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.item_rhsq, parent, false);
    // A true flag with a null parent fails at addView, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhsqBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ivCfIcon;
      // Lookups run in field order, and each one overwrites id before its null check; the value
      // left in id on a break is what the error reports.
      CustomImageView ivCfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCfIcon == null) {
        break missingId;
      }

      id = R.id.ivGuiZuLevel;
      CustomImageView ivGuiZuLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuiZuLevel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The result is assigned straight to the declared type, so a view of another class under
      // this id would raise ClassCastException rather than the missing-view error.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvCfLevel;
      ShapeTextView tvCfLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCfLevel == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvGongxian;
      TextView tvGongxian = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxian == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new ItemRhsqBinding((FrameLayout) rootView, ivCfIcon, ivGuiZuLevel, ivIcon, ivSex,
          tvCfLevel, tvDo, tvGongxian, tvName);
    }
    // Names the first absent view in lookup order; e.g. if ivCfIcon through tvCfLevel are found
    // but tvDo is not, the message ends in id/tvDo and tvGongxian and tvName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

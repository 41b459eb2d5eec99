/*
 * Collects the twelve required children of item_qinyin_his_layout under its LinearLayout root:
 * four ShapeConstraintLayouts, three CustomImageViews and five TextViews. Several come in pairs of
 * a base name and a 2-suffixed twin. bind searches for them in field order, from gerenLayout
 * through tvTime2, and stops at the first absent id. It constructs the binding only when all
 * twelve are present. inflate creates the tree first, while bind alone works on a tree that is
 * already inflated.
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
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemQinyinHisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout gerenLayout;

  @NonNull
  public final CustomImageView ivGiftIcon;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final CustomImageView ivIcon2;

  @NonNull
  public final ShapeConstraintLayout ivIconLayout;

  @NonNull
  public final ShapeConstraintLayout ivIconLayout2;

  @NonNull
  public final ShapeConstraintLayout quanfuLayout;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGift2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ItemQinyinHisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout gerenLayout, @NonNull CustomImageView ivGiftIcon,
      @NonNull CustomImageView ivIcon, @NonNull CustomImageView ivIcon2,
      @NonNull ShapeConstraintLayout ivIconLayout, @NonNull ShapeConstraintLayout ivIconLayout2,
      @NonNull ShapeConstraintLayout quanfuLayout, @NonNull TextView tvGift,
      @NonNull TextView tvGift2, @NonNull TextView tvId, @NonNull TextView tvTime,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.gerenLayout = gerenLayout;
    this.ivGiftIcon = ivGiftIcon;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIconLayout = ivIconLayout;
    this.ivIconLayout2 = ivIconLayout2;
    this.quanfuLayout = quanfuLayout;
    this.tvGift = tvGift;
    this.tvGift2 = tvGift2;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQinyinHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQinyinHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching and is then added explicitly when
    // attachToParent is true; either way bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.item_qinyin_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQinyinHisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Search order matters only for error reporting: with gerenLayout and tvTime both missing,
      // the exception names gerenLayout, because the block exits at the first null.
      id = R.id.gerenLayout;
      ShapeConstraintLayout gerenLayout = ViewBindings.findChildViewById(rootView, id);
      if (gerenLayout == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      CustomImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      CustomImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIconLayout;
      ShapeConstraintLayout ivIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayout == null) {
        break missingId;
      }

      id = R.id.ivIconLayout2;
      ShapeConstraintLayout ivIconLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayout2 == null) {
        break missingId;
      }

      id = R.id.quanfuLayout;
      ShapeConstraintLayout quanfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanfuLayout == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGift2;
      TextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; passing it means all twelve children exist and construction can proceed.
      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping same-typed views such as
      // tvTime and tvTime2 would still compile but would put each view in the other's field.
      return new ItemQinyinHisLayoutBinding((LinearLayout) rootView, gerenLayout, ivGiftIcon,
          ivIcon, ivIcon2, ivIconLayout, ivIconLayout2, quanfuLayout, tvGift, tvGift2, tvId, tvTime,
          tvTime2);
    }
    // id holds whichever of the twelve ids was assigned last before the break; for instance, a
    // missing ivIconLayout2 leaves id at R.id.ivIconLayout2, and quanfuLayout onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

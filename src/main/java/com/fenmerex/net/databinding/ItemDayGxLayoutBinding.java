/*
 * Turns the item_day_gx_layout resource into a typed holder for its LinearLayout root, the
 * dayRankLayout ShapeConstraintLayout, the ivCurrentLevelIcon CustomImageView and the tvDayCont
 * text view. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * three children in order and constructs the holder only if none is missing; otherwise it throws
 * with the first absent id.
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

public final class ItemDayGxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout dayRankLayout;

  @NonNull
  public final CustomImageView ivCurrentLevelIcon;

  @NonNull
  public final TextView tvDayCont;

  private ItemDayGxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout dayRankLayout, @NonNull CustomImageView ivCurrentLevelIcon,
      @NonNull TextView tvDayCont) {
    this.rootView = rootView;
    this.dayRankLayout = dayRankLayout;
    this.ivCurrentLevelIcon = ivCurrentLevelIcon;
    this.tvDayCont = tvDayCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayGxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayGxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false keeps the inflated top view as root; it joins parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_gx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayGxLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // The first null among dayRankLayout, ivCurrentLevelIcon and tvDayCont, in that order, sets id
    // and skips the return, so the later lookups never run.
    missingId: {
      // The found view is cast to the declared type, so a child of another class with this id
      // raises ClassCastException.
      ShapeConstraintLayout dayRankLayout = ViewBindings.findChildViewById(rootView, R.id.dayRankLayout);
      if (dayRankLayout == null) {
        id = R.id.dayRankLayout;
        break missingId;
      }

      CustomImageView ivCurrentLevelIcon = ViewBindings.findChildViewById(rootView, R.id.ivCurrentLevelIcon);
      if (ivCurrentLevelIcon == null) {
        id = R.id.ivCurrentLevelIcon;
        break missingId;
      }

      TextView tvDayCont = ViewBindings.findChildViewById(rootView, R.id.tvDayCont);
      if (tvDayCont == null) {
        id = R.id.tvDayCont;
        break missingId;
      }

      return new ItemDayGxLayoutBinding((LinearLayout) rootView, dayRankLayout, ivCurrentLevelIcon,
          tvDayCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

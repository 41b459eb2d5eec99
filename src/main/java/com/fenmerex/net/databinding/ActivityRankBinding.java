/*
 * Holds typed references to five views of the activity_rank layout, under a ConstraintLayout root.
 * inflate loads the layout and passes its root to bind. bind finds each view by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView backRankIcon;

  /**
   * Typed as plain View, so a view of any class carrying the ranktool id satisfies the lookup.
   */
  @NonNull
  public final View ranktool;

  @NonNull
  public final ShapeTextView tvGongXian;

  @NonNull
  public final ShapeTextView tvRongYu;

  @NonNull
  public final LiXinViewPager viewPager;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView backRankIcon, @NonNull View ranktool,
      @NonNull ShapeTextView tvGongXian, @NonNull ShapeTextView tvRongYu,
      @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.backRankIcon = backRankIcon;
    this.ranktool = ranktool;
    this.tvGongXian = tvGongXian;
    this.tvRongYu = tvRongYu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // These ids are snake_case while the fields are camelCase: back_rank_icon fills backRankIcon
      // and view_pager fills viewPager. Search the layout by the id, not the field name.
      id = R.id.back_rank_icon;
      CustomImageView backRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (backRankIcon == null) {
        break missingId;
      }

      id = R.id.ranktool;
      View ranktool = ViewBindings.findChildViewById(rootView, id);
      if (ranktool == null) {
        break missingId;
      }

      id = R.id.tvGongXian;
      ShapeTextView tvGongXian = ViewBindings.findChildViewById(rootView, id);
      if (tvGongXian == null) {
        break missingId;
      }

      id = R.id.tvRongYu;
      ShapeTextView tvRongYu = ViewBindings.findChildViewById(rootView, id);
      if (tvRongYu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after all five lookups succeed.
      return new ActivityRankBinding((ConstraintLayout) rootView, backRankIcon, ranktool,
          tvGongXian, tvRongYu, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has the three views before tvRongYu but lacks tvRongYu yields a
    // message ending in id/tvRongYu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_medal_card layout: inflate builds it from the resource and hands the root to
 * bind, which resolves seven views by id, including a Material TabLayout and a LiXinViewPager.
 * When all are present, they are stored with the root in final public fields. When any is absent,
 * bind throws, naming the first one missing, so no instance ever holds a null view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class ActivityMedalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivFanhui;

  @NonNull
  public final CustomImageView ivLevelIcon;

  @NonNull
  public final CustomImageView ivRank;

  /**
   * Typed as plain View, so any view with id statusPlaceView is accepted.
   */
  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LiXinViewPager viewPager;

  /**
   * Reachable only through bind, which passes the views in this parameter order.
   */
  private ActivityMedalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivFanhui, @NonNull CustomImageView ivLevelIcon,
      @NonNull CustomImageView ivRank, @NonNull View statusPlaceView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNum, @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.ivFanhui = ivFanhui;
    this.ivLevelIcon = ivLevelIcon;
    this.ivRank = ivRank;
    this.statusPlaceView = statusPlaceView;
    this.tabLayout = tabLayout;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; when attachToParent is
    // true the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order; ivFanhui is first, so if it and tabLayout are both absent the
    // message names ivFanhui.
    missingId: {
      id = R.id.ivFanhui;
      CustomImageView ivFanhui = ViewBindings.findChildViewById(rootView, id);
      if (ivFanhui == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      CustomImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivRank;
      CustomImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout here is the Material Components class; a different tab widget with this id would
      // throw ClassCastException on assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMedalCardBinding((ConstraintLayout) rootView, ivFanhui, ivLevelIcon,
          ivRank, statusPlaceView, tabLayout, tvNum, viewPager);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

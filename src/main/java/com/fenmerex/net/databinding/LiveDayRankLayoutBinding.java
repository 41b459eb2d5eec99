/*
 * Binds the live_day_rank_layout resource to typed fields for its three required children: a
 * TabLayout, a CustomImageView and a LiXinViewPager under a LinearLayout root. The inflate
 * overloads inflate the layout and then call bind. bind checks the three ids in order and builds
 * the binding only when all are found. Otherwise the first missing id becomes the message of a
 * NullPointerException.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class LiveDayRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final LiXinViewPager viewPager;

  private LiveDayRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout indicator,
      @NonNull CustomImageView ivInfo, @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivInfo = ivInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static LiveDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_day_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDayRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is indicator, ivInfo, viewPager. If both ivInfo and viewPager are absent, the
      // ivInfo lookup breaks out first and only ivInfo is named in the error.
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new LiveDayRankLayoutBinding((LinearLayout) rootView, indicator, ivInfo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

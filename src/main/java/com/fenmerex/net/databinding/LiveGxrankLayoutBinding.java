/*
 * Binds live_gxrank_layout, a LinearLayout root with a TabLayout, an info icon and a
 * LiXinViewPager, to an object of three public final fields. inflate builds the tree and hands it
 * to bind. bind finds each child by id in order and builds the object, or throws a
 * NullPointerException naming the first missing id.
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

public final class LiveGxrankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout   rootView;

  /**
   * Held alongside viewPager. Nothing here links the tabs to the pager, so any wiring happens in
   * the caller.
   */
  @NonNull
  public final TabLayout       indicator;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final LiXinViewPager  viewPager;

  private LiveGxrankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout indicator,@NonNull
      CustomImageView ivInfo,@NonNull
      LiXinViewPager viewPager) {
    this.rootView     = rootView;
    this.indicator    = indicator;
    this.ivInfo       = ivInfo;
    this.viewPager    = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
   */
  @NonNull
  public static LiveGxrankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGxrankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gxrank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGxrankLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup. After a break, id holds the failed one and the
      // remaining views are left unchecked.
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups have passed; the root itself must be a LinearLayout or the cast throws.
      return new LiveGxrankLayoutBinding((LinearLayout) rootView, indicator, ivInfo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

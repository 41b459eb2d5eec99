/*
 * Binds the views of the fragment_live_gift_layout resource under a FrameLayout root. The fields
 * are a LiXinViewPager, a LinearLayoutCompat, and a no-data group made of a LinearLayout, an image
 * and a TextView. Both inflate overloads feed the inflated root into bind. bind looks up the five
 * views in order and hands them to the private constructor, or throws with the name of the first
 * id it cannot find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class FragmentLiveGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivNoData;

  /**
   * This is a plain LinearLayout while llPointLayout is a LinearLayoutCompat. The declared type
   * here has to match the element type in the layout resource.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llPointLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LiXinViewPager viewPager;

  private FragmentLiveGiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayoutCompat llPointLayout, @NonNull TextView tvNoData,
      @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.llPointLayout = llPointLayout;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here. Attaching is done by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_live_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first view not found. For
    // example, if ivNoData and llNoData are present but llPointLayout is absent, the message names
    // llPointLayout.
    missingId: {
      id = R.id.ivNoData;
      CustomImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llPointLayout;
      LinearLayoutCompat llPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The resource id view_pager differs from the field name viewPager, so renaming either one
      // means updating this reference.
      id = R.id.view_pager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order, and the cast fails if the root
      // is not a FrameLayout.
      return new FragmentLiveGiftLayoutBinding((FrameLayout) rootView, ivNoData, llNoData,
          llPointLayout, tvNoData, viewPager);
    }
    // Reached only after a break, so id holds the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

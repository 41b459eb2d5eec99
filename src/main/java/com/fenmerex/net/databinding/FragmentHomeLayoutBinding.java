/*
 * Binds the views of the fragment_home_layout resource to typed fields, so callers reach them
 * without calling findViewById themselves. Both inflate overloads end in bind. bind looks up five
 * child views by id in a fixed order, casts the root to ConstraintLayout and passes everything to
 * the private constructor. If any view is missing, no binding is built and an exception names the
 * missing id. Every field is final and set once, so a binding matches exactly the view tree it was
 * built from.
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

import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final CustomImageView ivRank;

  @NonNull
  public final CustomImageView ivSearch;

  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final LiXinViewPager viewPager;

  private FragmentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout indicator, @NonNull CustomImageView ivRank,
      @NonNull CustomImageView ivSearch, @NonNull View statusPlaceView,
      @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.statusPlaceView = statusPlaceView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with false, so the inflater can apply the parent's layout parameters
    // while attaching is left to the check below. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the id of the first missing view. For
    // example, if indicator and ivRank are found but ivSearch is not, the message names ivSearch.
    missingId: {
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivRank;
      CustomImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      CustomImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new FragmentHomeLayoutBinding((ConstraintLayout) rootView, indicator, ivRank, ivSearch,
          statusPlaceView, viewPager);
    }
    // Converts the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

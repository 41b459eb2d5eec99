/*
 * Gives typed access to the views of the fragment_square layout, including a TabLayout, a
 * LiXinViewPager, a RecyclerView and several text and layout views. The inflate overloads inflate
 * the layout and call bind. bind looks up eight child views in a fixed order, from edt_search to
 * viewPager, and throws with the resource name of the first one missing. Only a complete set
 * reaches the private constructor, so none of the public final fields is ever null.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under edt_search must be a TextView or a subclass; bind
   * enforces this at the assignment.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final CustomImageView ivPulish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  /**
   * Held as a plain View, so any view type under statusPlaceView satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LiXinViewPager viewPager;

  private FragmentSquareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtSearch,
      @NonNull TabLayout indicator, @NonNull CustomImageView ivPulish,
      @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout searchLayout,
      @NonNull View statusPlaceView, @NonNull TextView tvMore,
      @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.indicator = indicator;
    this.ivPulish = ivPulish;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.statusPlaceView = statusPlaceView;
    this.tvMore = tvMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only in the step below. If
    // attachToParent is true and parent is null, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is rewritten before each lookup and, after a break, still holds the id that failed. For
    // instance, with edt_search present but indicator absent, the message names indicator and the
    // remaining six lookups never run.
    missingId: {
      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_pulish;
      CustomImageView ivPulish = ViewBindings.findChildViewById(rootView, id);
      if (ivPulish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentSquareBinding((ConstraintLayout) rootView, edtSearch, indicator, ivPulish,
          recyclerView, searchLayout, statusPlaceView, tvMore, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

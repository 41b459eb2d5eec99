/*
 * Wraps the main search layout and exposes fourteen of its views as non-null fields, including a
 * search field, a back view, a history area with a FlowLayout and a clearing text view, two
 * RecyclerViews, a SmartRefreshLayout and several text views. Both inflate methods hand their
 * inflated root to bind. bind looks up each view by id in a fixed order and builds the object only
 * once all of them are found. If any lookup fails, binding stops at that view and throws a
 * NullPointerException naming its id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView clearEdt;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flLayout;

  /**
   * A ConstraintLayout found inside the root, not the root itself, so bind obtains it by lookup
   * rather than by casting.
   */
  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final CustomImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchMore;

  /**
   * Private, so bind is the only caller, and only after every lookup returned a non-null view.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView clearEdt, @NonNull TextView clearHistory,
      @NonNull NestedScrollView contentLayout, @NonNull EditText etSearch,
      @NonNull FlowLayout flLayout, @NonNull ConstraintLayout historyLayout,
      @NonNull CustomImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHot, @NonNull SmartRefreshLayout smartLayout,
      @NonNull View statusPlaceView, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchHistory, @NonNull TextView tvSearchMore) {
    this.rootView = rootView;
    this.clearEdt = clearEdt;
    this.clearHistory = clearHistory;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.flLayout = flLayout;
    this.historyLayout = historyLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rvHot = rvHot;
    this.smartLayout = smartLayout;
    this.statusPlaceView = statusPlaceView;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchMore = tvSearchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // while a given parent still shapes the layout params. The manual addView that follows
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still names the
    // view that was missing. The order of lookups decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.clearEdt;
      // findChildViewById searches rootView's children and their subtrees but never rootView
      // itself.
      CustomImageView clearEdt = ViewBindings.findChildViewById(rootView, id);
      if (clearEdt == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FlowLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      CustomImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Unlike rvHot, this id comes from com.calnorel.fb_effect.R. The layout's RecyclerView must use
      // that id, or this lookup returns null and bind throws.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHot;
      // rvHot uses this package's own R, so the two RecyclerViews are told apart by ids from
      // different R classes.
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHistory;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tvSearchMore;
      TextView tvSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clearEdt, clearHistory,
          contentLayout, etSearch, flLayout, historyLayout, ivBack, recyclerView, rvHot,
          smartLayout, statusPlaceView, tvSearch, tvSearchHistory, tvSearchMore);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

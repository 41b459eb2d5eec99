/*
 * Binds the activity_music layout, rooted in a ConstraintLayout, to six typed child views. inflate
 * builds the view tree and passes its root to bind, and code that already holds a root can call
 * bind itself. bind fetches each child by id, checks it for null before the next lookup, and
 * constructs the binding only after all six succeed. Later code can therefore use the fields
 * without null checks.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.widget.LiXinViewPager;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LiXinViewPager viewPager;

  private ActivityMusicBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull TabLayout indicator, @NonNull RecyclerView recyclerView,
      @NonNull ShapeConstraintLayout searchLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartLayout = smartLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params, so the layout_ attributes on the
    // root element are not applied; the root gets default params when it is later added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: a failed lookup breaks out to the throw with id
    // still set to the failing value, and falling through to the return means all six views were
    // found.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById is generic, so this assignment casts the match to EditText. A view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Read from the com.calnorel.fb_effect R class, unlike the other ids in this method.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ConstraintLayout
      // surfaces here as ClassCastException, not as the missing-view error.
      return new ActivityMusicBinding((ConstraintLayout) rootView, edtSearch, indicator,
          recyclerView, searchLayout, smartLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

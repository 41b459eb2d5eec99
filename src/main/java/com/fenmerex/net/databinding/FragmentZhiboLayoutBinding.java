/*
 * Gives typed access to the fragment_zhibo_layout layout, whose root is itself a
 * SmartRefreshLayout holding an XBanner and a RecyclerView. bind looks up banner and then
 * recyclerView by id and throws with the resource name of the first one absent. It then uses the
 * root as smartLayout instead of searching for it.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.fenmerex.net.R;

public final class FragmentZhiboLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, so anything done through smartLayout acts on the root.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentZhiboLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XBanner banner, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhiboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhiboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent then calls addView on parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.fragment_zhibo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhiboLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so there is nothing to look up and no
      // missing-id case for it. findChildViewById searches only beneath rootView and could not
      // find the root anyway.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      // Passes the same root twice, as rootView and as smartLayout. A root of any other type fails
      // the cast with ClassCastException.
      return new FragmentZhiboLayoutBinding((SmartRefreshLayout) rootView, banner, recyclerView,
          smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps commond_reflush_layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the RecyclerView first
 * and the refresh layout second, and throws a NullPointerException naming the first of the two it
 * cannot find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class CommondReflushLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private CommondReflushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommondReflushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommondReflushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, if asked, happens
    // separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commond_reflush_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommondReflushLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.calnorel.fb_effect's R class, not this module's, so the layout's
      // RecyclerView must carry that same id.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the LinearLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new CommondReflushLayoutBinding((LinearLayout) rootView, recyclerView, smartLayout);
    }
    // Because the RecyclerView is checked first, a layout missing both children produces a message
    // naming recyclerView, not smartLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

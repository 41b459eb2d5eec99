/*
 * Gives typed access to the five views of layout_recyclerview_space. Its field names and types
 * match LayoutRecyclerviewBinding; only the layout resource passed to ViewDataBinding differs.
 * inflate builds a new view tree from that resource, while bind wraps a tree that already exists.
 * Every factory without a component argument supplies DataBindingUtil.getDefaultComponent and
 * defers to its deprecated overload. LayoutRecyclerviewSpaceBindingImpl assigns the fields through
 * the protected constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.layout_recyclerview_space. Shared list layout with spacing: a refresh layout
 * around the list and an empty-state view.
 */
public abstract class LayoutRecyclerviewSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes 0 as _localFieldCount, along with the five views already cast from its
   * bindings array. They are stored here without further checks.
   */
  protected LayoutRecyclerviewSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, LinearLayout llNoData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutRecyclerviewSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root (if not null) only supplies layout parameters; when it is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<LayoutRecyclerviewSpaceBinding>inflateInternal(inflater, R.layout.layout_recyclerview_space, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters until the caller
    // adds it to a view group.
    return ViewDataBinding.<LayoutRecyclerviewSpaceBinding>inflateInternal(inflater, R.layout.layout_recyclerview_space, null, false, component);
  }

  public static LayoutRecyclerviewSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_recyclerview_space, cast to this
    // class.
    return (LayoutRecyclerviewSpaceBinding)bind(component, view, R.layout.layout_recyclerview_space);
  }
}

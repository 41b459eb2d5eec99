/*
 * Exposes eight views of R.layout.fra_gxzb as public final fields: a banner, a bar view, two
 * ImageViews, three RecyclerViews and a TextView. The static inflate and bind methods return the
 * concrete subclass for that layout, which resolves the views and passes them to the protected
 * constructor. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_gxzb. Purchase page. barView is a direct child of the LinearLayout root;
 * ivNoData stands in for whichever list is empty.
 */
public abstract class FraGxzbBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvLhList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDjsc;

  /**
   * Arguments follow alphabetical field order. rvClassify, rvLhList and rvList share a type, so a
   * swapped argument compiles but binds the wrong list.
   */
  protected FraGxzbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, View barView, ImageView ivBack, ImageView ivNoData, RecyclerView rvClassify,
      RecyclerView rvLhList, RecyclerView rvList, TextView tvDjsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvClassify = rvClassify;
    this.rvLhList = rvLhList;
    this.rvList = rvList;
    this.tvDjsc = tvDjsc;
  }

  @NonNull
  public static FraGxzbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGxzbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view, and with attachToRoot true the
    // view is also added to it.
    return ViewDataBinding.<FraGxzbBinding>inflateInternal(inflater, R.layout.fra_gxzb, root, attachToRoot, component);
  }

  @NonNull
  public static FraGxzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGxzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the root view itself.
    return ViewDataBinding.<FraGxzbBinding>inflateInternal(inflater, R.layout.fra_gxzb, null, false, component);
  }

  public static FraGxzbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGxzbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.fra_gxzb.
    return (FraGxzbBinding)bind(component, view, R.layout.fra_gxzb);
  }
}

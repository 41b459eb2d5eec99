/*
 * Holds typed references to fourteen views of R.layout.fra_djsc and offers static factories that
 * produce a concrete binding for that layout. Callers either inflate the layout or bind a view
 * that is already inflated. In both cases the concrete subclass resolves the views and passes them
 * to the protected constructor, which stores each one in a public final field. The one- and
 * three-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take a
 * component.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_djsc. Item shop. barView is a direct child of the LinearLayout root.
 */
public abstract class FraDjscBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout llBkzq;

  @NonNull
  public final LinearLayout llDjk;

  @NonNull
  public final LinearLayout llLiangHao;

  @NonNull
  public final LinearLayout llLtk;

  @NonNull
  public final LinearLayout llTxk;

  @NonNull
  public final LinearLayout llZuoJia;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGxzb;

  @NonNull
  public final TextView tvMoreHot;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Several share a type, so
   * a subclass that swaps two LinearLayouts still compiles but wires the wrong views.
   */
  protected FraDjscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, View barView, ImageView ivBack, ImageView ivBgTop, LinearLayout llBkzq,
      LinearLayout llDjk, LinearLayout llLiangHao, LinearLayout llLtk, LinearLayout llTxk,
      LinearLayout llZuoJia, RecyclerView rvCate, RecyclerView rvList, TextView tvGxzb,
      TextView tvMoreHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.llBkzq = llBkzq;
    this.llDjk = llDjk;
    this.llLiangHao = llLiangHao;
    this.llLtk = llLtk;
    this.llTxk = llTxk;
    this.llZuoJia = llZuoJia;
    this.rvCate = rvCate;
    this.rvList = rvList;
    this.tvGxzb = tvGxzb;
    this.tvMoreHot = tvMoreHot;
  }

  @NonNull
  public static FraDjscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDjscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated root even when attachToRoot is false.
    return ViewDataBinding.<FraDjscBinding>inflateInternal(inflater, R.layout.fra_djsc, root, attachToRoot, component);
  }

  @NonNull
  public static FraDjscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDjscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<FraDjscBinding>inflateInternal(inflater, R.layout.fra_djsc, null, false, component);
  }

  public static FraDjscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDjscBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.fra_djsc, because the cast relies on the
    // lookup for that layout id returning this type.
    return (FraDjscBinding)bind(component, view, R.layout.fra_djsc);
  }
}

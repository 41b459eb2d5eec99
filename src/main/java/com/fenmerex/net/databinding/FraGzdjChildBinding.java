/*
 * Gives typed access to the views of the fra_gzdj_child layout through twelve references: two
 * LinearLayout containers, one RecyclerView, eight TextViews and one ImageView. The fields are
 * final and set once in the protected constructor, so callers can read them right after inflate or
 * bind. The factory overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.fra_gzdj_child to
 * ViewDataBinding.inflateInternal or bind.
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

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_gzdj_child. One noble level: the user's level, privileges, prices and
 * the mount.
 */
public abstract class FraGzdjChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvGuizuLevel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXfPrice;

  @NonNull
  public final TextView tvXingzuan;

  @NonNull
  public final ImageView zuojia;

  @NonNull
  public final TextView zuojiaDesc;

  @NonNull
  public final LinearLayout zuojiaLayout;

  @NonNull
  public final TextView zuojiaName;

  /**
   * The parameters arrive in alphabetical field order, and the subclass maps its id slots onto
   * that order.
   */
  protected FraGzdjChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGz, RecyclerView rvList, TextView tvEndtime, TextView tvGuizuLevel,
      TextView tvOpen, TextView tvPrice, TextView tvXfPrice, TextView tvXingzuan, ImageView zuojia,
      TextView zuojiaDesc, LinearLayout zuojiaLayout, TextView zuojiaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGz = llGz;
    this.rvList = rvList;
    this.tvEndtime = tvEndtime;
    this.tvGuizuLevel = tvGuizuLevel;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvXfPrice = tvXfPrice;
    this.tvXingzuan = tvXingzuan;
    this.zuojia = zuojia;
    this.zuojiaDesc = zuojiaDesc;
    this.zuojiaLayout = zuojiaLayout;
    this.zuojiaName = zuojiaName;
  }

  @NonNull
  public static FraGzdjChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGzdjChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGzdjChildBinding>inflateInternal(inflater, R.layout.fra_gzdj_child, root, attachToRoot, component);
  }

  @NonNull
  public static FraGzdjChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGzdjChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until someone adds it to a
    // container.
    return ViewDataBinding.<FraGzdjChildBinding>inflateInternal(inflater, R.layout.fra_gzdj_child, null, false, component);
  }

  public static FraGzdjChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGzdjChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_gzdj_child, because the lookup is keyed by
    // that layout id.
    return (FraGzdjChildBinding)bind(component, view, R.layout.fra_gzdj_child);
  }
}

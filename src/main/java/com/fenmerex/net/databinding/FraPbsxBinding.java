/*
 * Exposes the views of R.layout.fra_pbsx as public final fields and creates instances either by
 * inflating that layout or by attaching to a view that is already inflated. Each overload without
 * a component argument looks up DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. Both routes end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass supplies the resolved views through the
 * protected constructor, which only stores them.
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

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_pbsx. Privacy switches; each item row holds its switch, and the
 * fragments show only some rows.
 */
public abstract class FraPbsxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final ImageView ivShenMiRenSwitch;

  @NonNull
  public final ImageView ivShenMiTuHaoSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass them
   * exactly in this order; several share a type, so a swap would still compile and silently mix up
   * rows.
   */
  protected FraPbsxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout1, LinearLayout itemLayout2, LinearLayout itemLayout3,
      ImageView ivShenMiRenSwitch, ImageView ivShenMiTuHaoSwitch, ImageView ivSwitch,
      TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.ivShenMiRenSwitch = ivShenMiRenSwitch;
    this.ivShenMiTuHaoSwitch = ivShenMiTuHaoSwitch;
    this.ivSwitch = ivSwitch;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static FraPbsxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build
    // layout params for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPbsxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPbsxBinding>inflateInternal(inflater, R.layout.fra_pbsx, root, attachToRoot, component);
  }

  @NonNull
  public static FraPbsxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPbsxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return ViewDataBinding.<FraPbsxBinding>inflateInternal(inflater, R.layout.fra_pbsx, null, false, component);
  }

  public static FraPbsxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPbsxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the library finds for this view under R.layout.fra_pbsx is
    // a FraPbsxBinding.
    return (FraPbsxBinding)bind(component, view, R.layout.fra_pbsx);
  }
}

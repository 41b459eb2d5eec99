/*
 * Exposes the two TextViews of the fra_xingzuan layout as public final fields and provides inflate
 * and bind factories for it. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent(). They delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fra_xingzuan.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_xingzuan. Star diamonds: the balance and the exchange button.
 */
public abstract class FraXingzuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvXingzuan;

  /**
   * Both parameters are TextViews, so swapped arguments compile and silently exchange the two
   * fields.
   */
  protected FraXingzuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDh, TextView tvXingzuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDh = tvDh;
    this.tvXingzuan = tvXingzuan;
  }

  @NonNull
  public static FraXingzuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraXingzuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraXingzuanBinding>inflateInternal(inflater, R.layout.fra_xingzuan, root, attachToRoot, component);
  }

  @NonNull
  public static FraXingzuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraXingzuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached and its layout_
    // attributes unresolved.
    return ViewDataBinding.<FraXingzuanBinding>inflateInternal(inflater, R.layout.fra_xingzuan, null, false, component);
  }

  public static FraXingzuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraXingzuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fra_xingzuan and does not inflate anything.
    return (FraXingzuanBinding)bind(component, view, R.layout.fra_xingzuan);
  }
}

/*
 * Gives typed access to three LinearLayout rows of fra_xxtx through public final fields and offers
 * static inflate and bind factories. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_xxtx.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_xxtx. Message settings: three entry rows.
 */
public abstract class FraXxtxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKbtx;

  @NonNull
  public final LinearLayout llPbsx;

  @NonNull
  public final LinearLayout llYcbd;

  /**
   * All three parameters are LinearLayouts, so the caller's argument order alone decides which row
   * each field refers to.
   */
  protected FraXxtxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKbtx, LinearLayout llPbsx, LinearLayout llYcbd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKbtx = llKbtx;
    this.llPbsx = llPbsx;
    this.llYcbd = llYcbd;
  }

  @NonNull
  public static FraXxtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraXxtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way the binding for fra_xxtx
    // is returned.
    return ViewDataBinding.<FraXxtxBinding>inflateInternal(inflater, R.layout.fra_xxtx, root, attachToRoot, component);
  }

  @NonNull
  public static FraXxtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraXxtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraXxtxBinding>inflateInternal(inflater, R.layout.fra_xxtx, null, false, component);
  }

  public static FraXxtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraXxtxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one.
    return (FraXxtxBinding)bind(component, view, R.layout.fra_xxtx);
  }
}

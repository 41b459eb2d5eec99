/*
 * Gives typed access to the fra_info_gh layout, though it declares no view fields and reaches only
 * the root through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which forward R.layout.fra_info_gh to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_info_gh. Registered with the mapper only; nothing reads views from it.
 */
public abstract class FraInfoGhBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own; every argument goes to ViewDataBinding.
   */
  protected FraInfoGhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraInfoGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false takes only layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInfoGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInfoGhBinding>inflateInternal(inflater, R.layout.fra_info_gh, root, attachToRoot, component);
  }

  @NonNull
  public static FraInfoGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInfoGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraInfoGhBinding>inflateInternal(inflater, R.layout.fra_info_gh, null, false, component);
  }

  public static FraInfoGhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraInfoGhBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from fra_info_gh, since the lookup uses that layout id.
    return (FraInfoGhBinding)bind(component, view, R.layout.fra_info_gh);
  }
}

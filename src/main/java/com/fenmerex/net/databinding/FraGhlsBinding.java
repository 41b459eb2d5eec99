/*
 * Binding type for R.layout.fra_ghls that exposes no view fields, only the root inherited from
 * ViewDataBinding. Its static inflate and bind overloads create or attach the concrete binding.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * call the deprecated forms.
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
 * Binding for R.layout.fra_ghls. Registered with the mapper only; nothing reads views from it.
 */
public abstract class FraGhlsBinding extends ViewDataBinding {
  /**
   * No views are passed in; subclasses only forward the component, the root and the observable
   * count.
   */
  protected FraGhlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraGhlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets that parent supply layout params for the
    // root.
    return ViewDataBinding.<FraGhlsBinding>inflateInternal(inflater, R.layout.fra_ghls, root, attachToRoot, component);
  }

  @NonNull
  public static FraGhlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraGhlsBinding>inflateInternal(inflater, R.layout.fra_ghls, null, false, component);
  }

  public static FraGhlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGhlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fra_ghls.
    return (FraGhlsBinding)bind(component, view, R.layout.fra_ghls);
  }
}

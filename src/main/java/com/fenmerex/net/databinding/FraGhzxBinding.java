/*
 * Typed entry point for R.layout.fra_ghzx with no view fields of its own; the root view comes from
 * ViewDataBinding. The static inflate overloads build a binding from the layout, and bind attaches
 * one to an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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
 * Binding for R.layout.fra_ghzx. Registered with the mapper only; nothing reads views from it.
 */
public abstract class FraGhzxBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observable count are forwarded; a subclass has no views
   * to hand over.
   */
  protected FraGhzxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraGhzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGhzxBinding>inflateInternal(inflater, R.layout.fra_ghzx, root, attachToRoot, component);
  }

  @NonNull
  public static FraGhzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater skips the layout_ attributes on the layout's root element.
    return ViewDataBinding.<FraGhzxBinding>inflateInternal(inflater, R.layout.fra_ghzx, null, false, component);
  }

  public static FraGhzxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGhzxBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from R.layout.fra_ghzx, since the result is cast to this type.
    return (FraGhzxBinding)bind(component, view, R.layout.fra_ghzx);
  }
}

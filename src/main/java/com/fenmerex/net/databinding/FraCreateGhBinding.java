/*
 * Declares a binding type with no view fields for R.layout.fra_create_gh, so the layout is reached
 * only through getRoot. Its factories pass the layout id to ViewDataBinding, which inflates or
 * binds the view and returns the concrete binding.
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
 * Binding for R.layout.fra_create_gh. Registered with the mapper only; nothing reads views from it.
 */
public abstract class FraCreateGhBinding extends ViewDataBinding {
  /**
   * Takes no views, so the subclass passes only the component, the root and a field count.
   */
  protected FraCreateGhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraCreateGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCreateGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FraCreateGhBinding>inflateInternal(inflater, R.layout.fra_create_gh, root, attachToRoot, component);
  }

  @NonNull
  public static FraCreateGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCreateGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FraCreateGhBinding>inflateInternal(inflater, R.layout.fra_create_gh, null, false, component);
  }

  public static FraCreateGhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCreateGhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_create_gh.
    return (FraCreateGhBinding)bind(component, view, R.layout.fra_create_gh);
  }
}

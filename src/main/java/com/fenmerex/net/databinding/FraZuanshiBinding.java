/*
 * Abstract binding type for fra_zuanshi holding a single TextView field set by its constructor.
 * All static factories resolve R.layout.fra_zuanshi through ViewDataBinding, and the
 * non-deprecated ones pass DataBindingUtil's default component.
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
 * Binding for R.layout.fra_zuanshi. Diamond balance.
 */
public abstract class FraZuanshiBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The binding never writes text to it, so callers fill it
   * themselves.
   */
  @NonNull
  public final TextView tvZuanshi;

  protected FraZuanshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvZuanshi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZuanshi = tvZuanshi;
  }

  @NonNull
  public static FraZuanshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZuanshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraZuanshiBinding>inflateInternal(inflater, R.layout.fra_zuanshi, root, attachToRoot, component);
  }

  @NonNull
  public static FraZuanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraZuanshiBinding>inflateInternal(inflater, R.layout.fra_zuanshi, null, false, component);
  }

  /**
   * Expects the root view of an inflated fra_zuanshi layout, because bind matches the view against
   * that layout id.
   */
  public static FraZuanshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraZuanshiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class mapped to R.layout.fra_zuanshi.
    return (FraZuanshiBinding)bind(component, view, R.layout.fra_zuanshi);
  }
}

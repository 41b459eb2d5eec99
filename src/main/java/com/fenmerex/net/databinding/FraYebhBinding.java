/*
 * Holds the ivSwitch ImageView of the fra_yebh layout in a public final field and supplies static
 * factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). They forward to the overloads that call inflateInternal
 * or bind with R.layout.fra_yebh.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_yebh. Balance protection with its switch.
 */
public abstract class FraYebhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  /**
   * ivSwitch is assigned once here and cannot be replaced later.
   */
  protected FraYebhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
  }

  @NonNull
  public static FraYebhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraYebhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraYebhBinding>inflateInternal(inflater, R.layout.fra_yebh, root, attachToRoot, component);
  }

  @NonNull
  public static FraYebhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraYebhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FraYebhBinding>inflateInternal(inflater, R.layout.fra_yebh, null, false, component);
  }

  public static FraYebhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraYebhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_yebh.
    return (FraYebhBinding)bind(component, view, R.layout.fra_yebh);
  }
}

/*
 * Exposes the single TextView tvKq of R.layout.fra_qsnms and offers the usual inflate and bind
 * factories. The factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for this layout.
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
 * Binding for R.layout.fra_qsnms. Teenager mode page with its on/off button.
 */
public abstract class FraQsnmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKq;

  /**
   * Stores the one view that a subclass resolves; no other state is kept.
   */
  protected FraQsnmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKq = tvKq;
  }

  @NonNull
  public static FraQsnmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only provides layout params for the
    // inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQsnmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraQsnmsBinding>inflateInternal(inflater, R.layout.fra_qsnms, root, attachToRoot, component);
  }

  @NonNull
  public static FraQsnmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQsnmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root has no container layout params and is not attached.
    return ViewDataBinding.<FraQsnmsBinding>inflateInternal(inflater, R.layout.fra_qsnms, null, false, component);
  }

  public static FraQsnmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraQsnmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view under R.layout.fra_qsnms is a
    // FraQsnmsBinding.
    return (FraQsnmsBinding)bind(component, view, R.layout.fra_qsnms);
  }
}

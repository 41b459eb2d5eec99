/*
 * Gives typed access to the fra_kbtx layout: one ImageView and the nested binding of an included
 * layout, so the included views are reached through layoutRecycler rather than directly. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those forward R.layout.fra_kbtx to ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.fra_kbtx. Frame settings: the switch and the shared list layout (included).
 */
public abstract class FraKbtxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  /**
   * This is a binding object, not a view; it keeps its own pending state, which the subclass folds
   * into this binding's.
   */
  @NonNull
  public final LayoutRecyclerviewBinding layoutRecycler;

  protected FraKbtxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, LayoutRecyclerviewBinding layoutRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.layoutRecycler = layoutRecycler;
  }

  @NonNull
  public static FraKbtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraKbtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraKbtxBinding>inflateInternal(inflater, R.layout.fra_kbtx, root, attachToRoot, component);
  }

  @NonNull
  public static FraKbtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraKbtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraKbtxBinding>inflateInternal(inflater, R.layout.fra_kbtx, null, false, component);
  }

  public static FraKbtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraKbtxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fra_kbtx, because the lookup is keyed by
    // that layout id.
    return (FraKbtxBinding)bind(component, view, R.layout.fra_kbtx);
  }
}

/*
 * Exposes the four views of R.layout.fra_qsnms_set, two ActivationCodeBox views and two TextViews,
 * as public final fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those inflate through
 * ViewDataBinding.inflateInternal or attach through ViewDataBinding.bind with
 * R.layout.fra_qsnms_set. A subclass gives the resolved views to the protected constructor, which
 * only stores them.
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

import com.dorrivik.baselibrary.view.ActivationCodeBox;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_qsnms_set. Teenager mode password: code box, confirmation box with its
 * hint, and the button.
 */
public abstract class FraQsnmsSetBinding extends ViewDataBinding {
  @NonNull
  public final ActivationCodeBox activationCode;

  @NonNull
  public final ActivationCodeBox activationCode2;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvKq;

  /**
   * Order is alphabetical by field name; both ActivationCodeBox parameters and both TextViews
   * share types, so a subclass swapping them would still compile.
   */
  protected FraQsnmsSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivationCodeBox activationCode, ActivationCodeBox activationCode2, TextView tvHint2,
      TextView tvKq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationCode = activationCode;
    this.activationCode2 = activationCode2;
    this.tvHint2 = tvHint2;
    this.tvKq = tvKq;
  }

  @NonNull
  public static FraQsnmsSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for the top
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQsnmsSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraQsnmsSetBinding>inflateInternal(inflater, R.layout.fra_qsnms_set, root, attachToRoot, component);
  }

  @NonNull
  public static FraQsnmsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQsnmsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout params and is left detached.
    return ViewDataBinding.<FraQsnmsSetBinding>inflateInternal(inflater, R.layout.fra_qsnms_set, null, false, component);
  }

  public static FraQsnmsSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraQsnmsSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view under R.layout.fra_qsnms_set is a
    // FraQsnmsSetBinding.
    return (FraQsnmsSetBinding)bind(component, view, R.layout.fra_qsnms_set);
  }
}

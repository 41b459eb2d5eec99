/*
 * Exposes the four id views of R.layout.fra_sjhyz: the phone TextView, the code EditText, and the
 * get-code and confirm TextViews. The static inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which pass the
 * fra_sjhyz layout id to ViewDataBinding. The protected constructor receives the resolved views
 * from FraSjhyzBindingImpl.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_sjhyz. Phone verification: the masked number, code input and confirm.
 */
public abstract class FraSjhyzBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters are ordered by field name, and the three TextViews are adjacent, so a caller that
   * swapped them would compile but wire the wrong view.
   */
  protected FraSjhyzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView tvConfirm, TextView tvGetCode, TextView tvPhone) {
    // Forwards the component, root and field count before storing each view in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FraSjhyzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that both inflate overloads behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSjhyzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, it also receives the
    // tree.
    return ViewDataBinding.<FraSjhyzBinding>inflateInternal(inflater, R.layout.fra_sjhyz, root, attachToRoot, component);
  }

  @NonNull
  public static FraSjhyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSjhyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and returns a tree that is not attached.
    return ViewDataBinding.<FraSjhyzBinding>inflateInternal(inflater, R.layout.fra_sjhyz, null, false, component);
  }

  public static FraSjhyzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSjhyzBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fra_sjhyz; the binding is cast to FraSjhyzBinding.
    return (FraSjhyzBinding)bind(component, view, R.layout.fra_sjhyz);
  }
}

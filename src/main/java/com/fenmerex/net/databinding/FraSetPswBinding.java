/*
 * Exposes the nine id views of R.layout.fra_set_psw as final fields: four EditTexts for phone,
 * code and two password entries, the switch ImageView, the phone row and its plain View, and the
 * get-code and set TextViews. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which pass the
 * fra_set_psw layout id to ViewDataBinding. A subclass supplies the resolved views through the
 * protected constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_set_psw. Password setting. The edit texts carry the hints the fragment
 * shows when one is empty.
 */
public abstract class FraSetPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass1;

  @NonNull
  public final EditText etPass2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final View vPhone;

  /**
   * Parameters are ordered by field name, so the four EditTexts come in a row (etCode, etPass1,
   * etPass2, etPhone). Swapping two of them would still compile but would wire the wrong input.
   */
  protected FraSetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPass1, EditText etPass2, EditText etPhone, ImageView ivSwitch,
      LinearLayout llPhone, TextView tvGetCode, TextView tvSet, View vPhone) {
    // Forwards the component, root and field count; each view is then kept in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etPhone = etPhone;
    this.ivSwitch = ivSwitch;
    this.llPhone = llPhone;
    this.tvGetCode = tvGetCode;
    this.tvSet = tvSet;
    // vPhone is typed only as View, so callers get no widget-specific methods on it.
    this.vPhone = vPhone;
  }

  @NonNull
  public static FraSetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that this path matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FraSetPswBinding>inflateInternal(inflater, R.layout.fra_set_psw, root, attachToRoot, component);
  }

  @NonNull
  public static FraSetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached tree.
    return ViewDataBinding.<FraSetPswBinding>inflateInternal(inflater, R.layout.fra_set_psw, null, false, component);
  }

  public static FraSetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fra_set_psw; the binding is cast to FraSetPswBinding.
    return (FraSetPswBinding)bind(component, view, R.layout.fra_set_psw);
  }
}

/*
 * Declares the phone-change page's binding type, with two EditText fields and two TextView fields.
 * Its factories route inflation and binding through ViewDataBinding for R.layout.fra_changephone.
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
 * Binding for R.layout.fra_changephone. Change of the bound phone number.
 */
public abstract class FraChangephoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Views arrive in alphabetical field order, which differs from their slot numbers in the
   * subclass. So etCode comes before etPhone even though etPhone has the lower slot.
   */
  protected FraChangephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TextView tvConfirm, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static FraChangephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component installed in DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraChangephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding typed by
    // R.layout.fra_changephone.
    return ViewDataBinding.<FraChangephoneBinding>inflateInternal(inflater, R.layout.fra_changephone, root, attachToRoot, component);
  }

  @NonNull
  public static FraChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached, and its own layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<FraChangephoneBinding>inflateInternal(inflater, R.layout.fra_changephone, null, false, component);
  }

  public static FraChangephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraChangephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fra_changephone for the cast to hold.
    return (FraChangephoneBinding)bind(component, view, R.layout.fra_changephone);
  }
}

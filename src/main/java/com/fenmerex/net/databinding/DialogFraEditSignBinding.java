/*
 * Declares the view fields for R.layout.dialog_fra_edit_sign on top of ViewDataBinding and routes
 * every inflate and bind overload to the data-binding runtime, which builds the concrete binding
 * for that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones, which take the component
 * explicitly. The constructor is protected, so instances come only from these factories or from a
 * subclass that supplies the seven views.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public abstract class DialogFraEditSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks; the views arrive already found and are stored unchanged.
   */
  protected DialogFraEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, View line1, LinearLayout llContent, TextView tvCancel, TextView tvHint,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.line1 = line1;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFraEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFraEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component; unlike the
    // ViewBinding classes here, attachToRoot is passed to the inflater itself.
    return ViewDataBinding.<DialogFraEditSignBinding>inflateInternal(inflater, R.layout.dialog_fra_edit_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFraEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFraEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFraEditSignBinding>inflateInternal(inflater, R.layout.dialog_fra_edit_sign, null, false, component);
  }

  public static DialogFraEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFraEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the already inflated view for this layout id, and the cast relies on it
    // building a subclass of this type for that layout.
    return (DialogFraEditSignBinding)bind(component, view, R.layout.dialog_fra_edit_sign);
  }
}

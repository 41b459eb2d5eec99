/*
 * Holds the three views of R.layout.dialog_fra_singleselect, the TextViews tvCancel and tvConfirm
 * and the WheelView wheelView, on top of ViewDataBinding. Every inflate and bind overload ends in
 * the data-binding runtime with this layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent first.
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

import com.contrarywind.view.WheelView;
import com.fenmerex.net.R;

public abstract class DialogFraSingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  /**
   * Called by subclasses with the views already found; this class stores them and passes the rest
   * to ViewDataBinding.
   */
  protected DialogFraSingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogFraSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFraSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, attaching to root only when attachToRoot is true, and the
    // built binding is returned as this type.
    return ViewDataBinding.<DialogFraSingleselectBinding>inflateInternal(inflater, R.layout.dialog_fra_singleselect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFraSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFraSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DialogFraSingleselectBinding>inflateInternal(inflater, R.layout.dialog_fra_singleselect, null, false, component);
  }

  public static DialogFraSingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFraSingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the binding built for
    // R.layout.dialog_fra_singleselect.
    return (DialogFraSingleselectBinding)bind(component, view, R.layout.dialog_fra_singleselect);
  }
}

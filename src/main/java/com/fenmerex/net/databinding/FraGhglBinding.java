/*
 * Gives typed access to five TextViews of the fra_ghgl layout. Instances come either from
 * inflating that layout through ViewDataBinding.inflateInternal or from wrapping an already
 * inflated root through ViewDataBinding.bind. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so every path ends at a call that names
 * R.layout.fra_ghgl.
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

public abstract class FraGhglBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGhcy;

  @NonNull
  public final TextView tvGhgg;

  @NonNull
  public final TextView tvGhls;

  @NonNull
  public final TextView tvGhxx;

  @NonNull
  public final TextView tvRhsq;

  /**
   * All five parameters share the TextView type, so a subclass that passes them in the wrong order
   * still compiles and the fields point at the wrong labels. They are assigned once and stay
   * fixed.
   */
  protected FraGhglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGhcy, TextView tvGhgg, TextView tvGhls, TextView tvGhxx, TextView tvRhsq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGhcy = tvGhcy;
    this.tvGhgg = tvGhgg;
    this.tvGhls = tvGhls;
    this.tvGhxx = tvGhxx;
    this.tvRhsq = tvRhsq;
  }

  @NonNull
  public static FraGhglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGhglBinding>inflateInternal(inflater, R.layout.fra_ghgl, root, attachToRoot, component);
  }

  @NonNull
  public static FraGhglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FraGhglBinding>inflateInternal(inflater, R.layout.fra_ghgl, null, false, component);
  }

  public static FraGhglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGhglBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraGhglBinding)bind(component, view, R.layout.fra_ghgl);
  }
}

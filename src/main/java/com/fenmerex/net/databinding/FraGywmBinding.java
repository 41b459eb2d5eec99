/*
 * Provides typed access to three views of R.layout.fra_gywm (two LinearLayout rows and a TextView)
 * and static ways to obtain a binding for that layout. inflate creates the views from the layout,
 * and bind attaches to views that are already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_gywm. About page: the text and two agreement rows.
 */
public abstract class FraGywmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBhzc;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final TextView tvAboutUs;

  /**
   * llBhzc and llYhxy share a type, so the subclass must keep their order here, which is
   * alphabetical by name.
   */
  protected FraGywmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBhzc, LinearLayout llYhxy, TextView tvAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBhzc = llBhzc;
    this.llYhxy = llYhxy;
    this.tvAboutUs = tvAboutUs;
  }

  @NonNull
  public static FraGywmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGywmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When present it provides layout params and, if attachToRoot is true,
    // receives the view.
    return ViewDataBinding.<FraGywmBinding>inflateInternal(inflater, R.layout.fra_gywm, root, attachToRoot, component);
  }

  @NonNull
  public static FraGywmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGywmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraGywmBinding>inflateInternal(inflater, R.layout.fra_gywm, null, false, component);
  }

  public static FraGywmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGywmBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from R.layout.fra_gywm, since the result is cast to this type.
    return (FraGywmBinding)bind(component, view, R.layout.fra_gywm);
  }
}

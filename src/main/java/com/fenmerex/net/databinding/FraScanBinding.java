/*
 * Exposes the two id-bearing views of R.layout.fra_scan, the back ImageView and the EvaAnimViewV3
 * view, as final fields and provides static factories that return a FraScanBinding. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins. Those twins pass the fra_scan layout id to ViewDataBinding. The
 * object itself is built by FraScanBindingImpl, which resolves the views and hands them to the
 * protected constructor.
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

import com.yy.yyeva.view.EvaAnimViewV3;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_scan. Animation preview page with a back icon.
 */
public abstract class FraScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EvaAnimViewV3 yyAnim;

  /**
   * Receives views already resolved from the layout and stores them once in final fields;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FraScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, EvaAnimViewV3 yyAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.yyAnim = yyAnim;
  }

  @NonNull
  public static FraScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that this overload and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<FraScanBinding>inflateInternal(inflater, R.layout.fra_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<FraScanBinding>inflateInternal(inflater, R.layout.fra_scan, null, false, component);
  }

  public static FraScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.fra_scan; the result is cast to this layout's
    // binding type.
    return (FraScanBinding)bind(component, view, R.layout.fra_scan);
  }
}

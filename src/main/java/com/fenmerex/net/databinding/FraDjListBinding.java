/*
 * Declares the item list page's binding type with three members and the usual factories. Each
 * factory hands R.layout.fra_dj_list to ViewDataBinding, which inflates or binds the view and
 * returns the concrete binding.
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

import com.yy.yyeva.view.EvaAnimViewV3;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_dj_list. Item list: the sort selector, the shared list layout (included)
 * and an animation view shown while an item previews.
 */
public abstract class FraDjListBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a View. Its views and its root are reached
   * through that binding's own fields and getRoot.
   */
  @NonNull
  public final LayoutRecyclerviewBinding layoutRecycler;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final EvaAnimViewV3 yyAnim;

  /**
   * Parameters are in alphabetical field order. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FraDjListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRecyclerviewBinding layoutRecycler, TextView tvType, EvaAnimViewV3 yyAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecycler = layoutRecycler;
    this.tvType = tvType;
    this.yyAnim = yyAnim;
  }

  @NonNull
  public static FraDjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FraDjListBinding>inflateInternal(inflater, R.layout.fra_dj_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraDjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<FraDjListBinding>inflateInternal(inflater, R.layout.fra_dj_list, null, false, component);
  }

  public static FraDjListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDjListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_dj_list.
    return (FraDjListBinding)bind(component, view, R.layout.fra_dj_list);
  }
}

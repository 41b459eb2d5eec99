/*
 * Abstract binding type for fra_zhgl that holds a RecyclerView and two TextViews as final fields
 * filled by its constructor. The inflate overloads load R.layout.fra_zhgl through
 * ViewDataBinding.inflateInternal, with or without a parent. bind wraps a view that is already
 * inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_zhgl. Account management: the account list and two buttons.
 */
public abstract class FraZhglBinding extends ViewDataBinding {
  /**
   * AndroidX RecyclerView; the binding sets neither a layout manager nor an adapter, so callers
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLogout;

  /**
   * Receives the views in the order rvList, tvAdd, tvLogout, which the subclass matches to slots
   * 1, 2 and 3.
   */
  protected FraZhglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvAdd, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static FraZhglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZhglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraZhglBinding>inflateInternal(inflater, R.layout.fra_zhgl, root, attachToRoot, component);
  }

  @NonNull
  public static FraZhglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZhglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached.
    return ViewDataBinding.<FraZhglBinding>inflateInternal(inflater, R.layout.fra_zhgl, null, false, component);
  }

  public static FraZhglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraZhglBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraZhglBinding)bind(component, view, R.layout.fra_zhgl);
  }
}

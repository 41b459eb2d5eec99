/*
 * Declares the record page's binding type: a tab indicator from the MagicIndicator library and a
 * ViewPager, both stored by the constructor. Its factories route inflation and binding through
 * ViewDataBinding, keyed by R.layout.fra_czjl.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_czjl. Record pages: tabs above a ViewPager.
 */
public abstract class FraCzjlBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order, which here matches the subclass slots 1 and 2.
   */
  protected FraCzjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FraCzjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCzjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FraCzjlBinding>inflateInternal(inflater, R.layout.fra_czjl, root, attachToRoot, component);
  }

  @NonNull
  public static FraCzjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCzjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached, and its root-level layout_ attributes are not turned
    // into layout params.
    return ViewDataBinding.<FraCzjlBinding>inflateInternal(inflater, R.layout.fra_czjl, null, false, component);
  }

  public static FraCzjlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCzjlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_czjl.
    return (FraCzjlBinding)bind(component, view, R.layout.fra_czjl);
  }
}

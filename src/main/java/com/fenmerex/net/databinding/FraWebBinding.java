/*
 * Holds the single MyWebView of the fra_web layout and the static factories that produce the
 * binding. Each overload without a component fills in DataBindingUtil.getDefaultComponent(). From
 * there, inflateInternal inflates R.layout.fra_web, or bind wraps an existing view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.baselibrary.widget.MyWebView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_web. A single MyWebView filling the page.
 */
public abstract class FraWebBinding extends ViewDataBinding {
  @NonNull
  public final MyWebView webView;

  /**
   * The subclass passes in the web view it found, and the final field is set only here.
   */
  protected FraWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as well as being returned inside
    // the binding.
    return ViewDataBinding.<FraWebBinding>inflateInternal(inflater, R.layout.fra_web, root, attachToRoot, component);
  }

  @NonNull
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params, and the caller must add the view itself.
    return ViewDataBinding.<FraWebBinding>inflateInternal(inflater, R.layout.fra_web, null, false, component);
  }

  public static FraWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraWebBinding)bind(component, view, R.layout.fra_web);
  }
}

/*
 * Exposes the three views of R.layout.fra_push_gg, an EditText and two TextViews, as public final
 * fields. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those inflate through ViewDataBinding.inflateInternal or
 * attach through ViewDataBinding.bind using the same layout id. A subclass passes the resolved
 * views into the protected constructor, which only stores them.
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
 * Binding for R.layout.fra_push_gg. Notice editor, also inflated directly by PushGongGaoFra
 * (ButterKnife ids).
 */
public abstract class FraPushGgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order is alphabetical by field name; a subclass must keep it, since the two
   * TextViews could be swapped without a compile error.
   */
  protected FraPushGgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvNumHint, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvNumHint = tvNumHint;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraPushGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only its layout params to the inflated top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPushGgBinding>inflateInternal(inflater, R.layout.fra_push_gg, root, attachToRoot, component);
  }

  @NonNull
  public static FraPushGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached.
    return ViewDataBinding.<FraPushGgBinding>inflateInternal(inflater, R.layout.fra_push_gg, null, false, component);
  }

  public static FraPushGgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPushGgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view under R.layout.fra_push_gg is a
    // FraPushGgBinding.
    return (FraPushGgBinding)bind(component, view, R.layout.fra_push_gg);
  }
}

/*
 * Declares a data-binding type for a single-option layout whose one named child is the option text
 * view. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent and
 * delegate to the overloads that take one. Those end in ViewDataBinding's inflateInternal or bind
 * with the item_select_text layout id.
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

/**
 * Abstract, so instances come from the data-binding library's inflate and bind paths. The concrete
 * subclass is ItemSelectTextBindingImpl.
 */
public abstract class ItemSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  protected ItemSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment to root and creation of the binding object are all left to
    // inflateInternal, which is keyed by the layout id.
    return ViewDataBinding.<ItemSelectTextBinding>inflateInternal(inflater, R.layout.item_select_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload, but with no parent and no attachment, so the
    // returned root has no parent yet.
    return ViewDataBinding.<ItemSelectTextBinding>inflateInternal(inflater, R.layout.item_select_text, null, false, component);
  }

  public static ItemSelectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding type to build,
    // and the result is cast to this type.
    return (ItemSelectTextBinding)bind(component, view, R.layout.item_select_text);
  }
}

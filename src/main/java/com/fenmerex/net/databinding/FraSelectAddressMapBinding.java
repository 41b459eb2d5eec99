/*
 * Holds the address TextView from R.layout.fra_select_address_map as a final field. It gives
 * static ways to obtain the binding, either by inflating that layout or by attaching to a view
 * already inflated from it. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which names
 * the layout id to ViewDataBinding. The concrete object comes from FraSelectAddressMapBindingImpl
 * through the protected constructor.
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
 * Binding for R.layout.fra_select_address_map. Location picker; SelectAddressctivity uses it as
 * content and reads tvAddress.
 */
public abstract class FraSelectAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  /**
   * The single view field is assigned once here from the resolved view; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected FraSelectAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so that both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout params.
    return ViewDataBinding.<FraSelectAddressMapBinding>inflateInternal(inflater, R.layout.fra_select_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FraSelectAddressMapBinding>inflateInternal(inflater, R.layout.fra_select_address_map, null, false, component);
  }

  public static FraSelectAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSelectAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fra_select_address_map; the result is cast to this layout's
    // binding type.
    return (FraSelectAddressMapBinding)bind(component, view, R.layout.fra_select_address_map);
  }
}

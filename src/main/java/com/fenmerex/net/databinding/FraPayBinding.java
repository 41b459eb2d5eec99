/*
 * Gives typed access to the fra_pay layout through six views: two ImageViews, two LinearLayouts
 * and two TextViews. The protected constructor assigns each final field once, taking the views in
 * alphabetical parameter order. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which forward R.layout.fra_pay to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_pay. Payment: price, the two pay options with their check icons, and the
 * pay button.
 */
public abstract class FraPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores each view as given; the subclass decides which mapped slot fills which parameter.
   */
  protected FraPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay, ImageView ivWx, LinearLayout llAlipay, LinearLayout llWx, TextView tvPay,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPayBinding>inflateInternal(inflater, R.layout.fra_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FraPayBinding>inflateInternal(inflater, R.layout.fra_pay, null, false, component);
  }

  public static FraPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view came from fra_pay, because the binding is resolved by that layout id.
    return (FraPayBinding)bind(component, view, R.layout.fra_pay);
  }
}

/*
 * Exposes the ten views of R.layout.fra_qianbao as public final fields, including an EditText, a
 * RecyclerView and two ImageView/LinearLayout pairs. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload with one.
 * Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.fra_qianbao.
 * The protected constructor just stores the views a subclass resolves. Nothing here reads or
 * changes them afterwards.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_qianbao. Wallet top-up: amounts, custom amount, pay options and links.
 */
public abstract class FraQianbaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvXy;

  /**
   * Views come in alphabetical field order; a subclass must keep it, because four TextViews, two
   * ImageViews and two LinearLayouts share types and a swap would still compile.
   */
  protected FraQianbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, ImageView ivAlipay, ImageView ivWx, LinearLayout llAlipay,
      LinearLayout llWx, RecyclerView rvList, TextView tvCustomerService, TextView tvMoneyDesc,
      TextView tvPay, TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.rvList = rvList;
    this.tvCustomerService = tvCustomerService;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvPay = tvPay;
    this.tvXy = tvXy;
  }

  @NonNull
  public static FraQianbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false is used by LayoutInflater only for the top view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQianbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraQianbaoBinding>inflateInternal(inflater, R.layout.fra_qianbao, root, attachToRoot, component);
  }

  @NonNull
  public static FraQianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root carries no container layout params and stays
    // detached.
    return ViewDataBinding.<FraQianbaoBinding>inflateInternal(inflater, R.layout.fra_qianbao, null, false, component);
  }

  public static FraQianbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraQianbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding located for this view under R.layout.fra_qianbao is a
    // FraQianbaoBinding.
    return (FraQianbaoBinding)bind(component, view, R.layout.fra_qianbao);
  }
}

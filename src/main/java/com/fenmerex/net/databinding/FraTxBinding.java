/*
 * Exposes twelve id views of the withdrawal layout R.layout.fra_tx as final fields: five EditTexts
 * split across two account forms, four LinearLayouts for the account choices and their form
 * containers, the RecyclerView list, and the hint and action TextViews. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to deprecated versions, which
 * pass the fra_tx layout id to ViewDataBinding. A subclass supplies the resolved views through the
 * protected constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_tx. Withdrawal: amounts, the two account types and their forms, the fee
 * hint and the button.
 */
public abstract class FraTxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAliName;

  @NonNull
  public final EditText etAliNumber;

  @NonNull
  public final EditText etBankChikaren;

  @NonNull
  public final EditText etBankKahao;

  @NonNull
  public final EditText etBankKaihuhang;

  @NonNull
  public final LinearLayout llAlipayInfo;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llYhk;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTx;

  /**
   * Parameters are ordered by field name, with five EditTexts followed by four LinearLayouts.
   * Within each run, swapped arguments would compile but would bind the wrong input or container.
   */
  protected FraTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAliName, EditText etAliNumber, EditText etBankChikaren, EditText etBankKahao,
      EditText etBankKaihuhang, LinearLayout llAlipayInfo, LinearLayout llBankInfo,
      LinearLayout llYhk, LinearLayout llZfb, RecyclerView rvList, TextView tvHint, TextView tvTx) {
    // Forwards the component, root and field count; the twelve views are then each stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAliName = etAliName;
    this.etAliNumber = etAliNumber;
    this.etBankChikaren = etBankChikaren;
    this.etBankKahao = etBankKahao;
    this.etBankKaihuhang = etBankKaihuhang;
    this.llAlipayInfo = llAlipayInfo;
    this.llBankInfo = llBankInfo;
    this.llYhk = llYhk;
    this.llZfb = llZfb;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.tvTx = tvTx;
  }

  @NonNull
  public static FraTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that this overload and the deprecated one inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<FraTxBinding>inflateInternal(inflater, R.layout.fra_tx, root, attachToRoot, component);
  }

  @NonNull
  public static FraTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached tree for the caller to place.
    return ViewDataBinding.<FraTxBinding>inflateInternal(inflater, R.layout.fra_tx, null, false, component);
  }

  public static FraTxBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated fra_tx view using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fra_tx; the result is cast to FraTxBinding.
    return (FraTxBinding)bind(component, view, R.layout.fra_tx);
  }
}

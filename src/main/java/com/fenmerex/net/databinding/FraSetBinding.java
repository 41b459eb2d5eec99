/*
 * Exposes fourteen views of the settings layout R.layout.fra_set as final fields: ten LinearLayout
 * rows, the switch ImageView and three TextViews. The non-deprecated inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated versions, which pass the
 * fra_set layout id to ViewDataBinding. Construction goes through the protected constructor, which
 * FraSetBindingImpl calls with views it has already resolved from the layout. The static methods
 * share no state; each call yields a new or existing binding for the given view tree.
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
 * Binding for R.layout.fra_set. Settings: one row per entry, the switch row, version, account
 * switch and logout.
 */
public abstract class FraSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llBhzc;

  @NonNull
  public final LinearLayout llGywm;

  @NonNull
  public final LinearLayout llHmd;

  @NonNull
  public final LinearLayout llMsgNotice;

  @NonNull
  public final LinearLayout llQsnms;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llXbb;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llchangjian;

  @NonNull
  public final TextView tvAccountSwitching;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are ordered by field name in character order, which is why llchangjian follows
   * llYhxy. Ten of them share the LinearLayout type, so a caller that swapped two would still
   * compile and would wire the wrong row.
   */
  protected FraSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, LinearLayout llAccountSafe, LinearLayout llBhzc, LinearLayout llGywm,
      LinearLayout llHmd, LinearLayout llMsgNotice, LinearLayout llQsnms, LinearLayout llVersion,
      LinearLayout llXbb, LinearLayout llYhxy, LinearLayout llchangjian,
      TextView tvAccountSwitching, TextView tvLogout, TextView tvVersion) {
    // Forwards the component, root and field count; the fourteen views are then stored, each in
    // its own final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.llAccountSafe = llAccountSafe;
    this.llBhzc = llBhzc;
    this.llGywm = llGywm;
    this.llHmd = llHmd;
    this.llMsgNotice = llMsgNotice;
    this.llQsnms = llQsnms;
    this.llVersion = llVersion;
    this.llXbb = llXbb;
    this.llYhxy = llYhxy;
    this.llchangjian = llchangjian;
    this.tvAccountSwitching = tvAccountSwitching;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that this call uses the same inflation path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated tree is
    // added to it.
    return ViewDataBinding.<FraSetBinding>inflateInternal(inflater, R.layout.fra_set, root, attachToRoot, component);
  }

  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, leaving the tree unattached for the caller to place.
    return ViewDataBinding.<FraSetBinding>inflateInternal(inflater, R.layout.fra_set, null, false, component);
  }

  public static FraSetBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an already inflated fra_set
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fra_set; the returned binding is cast to
    // FraSetBinding.
    return (FraSetBinding)bind(component, view, R.layout.fra_set);
  }
}

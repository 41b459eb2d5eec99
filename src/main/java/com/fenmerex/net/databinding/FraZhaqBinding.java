/*
 * Abstract binding type for fra_zhaq that exposes eight views as final fields: four LinearLayout
 * rows, a Switch and three TextViews. The constructor stores the views its subclass looked up. The
 * static inflate and bind overloads resolve R.layout.fra_zhaq through ViewDataBinding, and the
 * shorter overloads add DataBindingUtil's default component.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_zhaq. Account security rows and the dynamic-recommendation switch.
 */
public abstract class FraZhaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final LinearLayout llYebh;

  @NonNull
  public final LinearLayout llZxzh;

  /**
   * A platform android.widget.Switch. The implementing constructor casts slot 8 to this type, so
   * the view in the layout must be one.
   */
  @NonNull
  public final Switch switchRecommend;

  @NonNull
  public final TextView tvHavepass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvZsBaohu;

  /**
   * Fields are assigned in parameter order, and subclasses must pass views in exactly this order
   * because several parameters share a type. Swapping two LinearLayout arguments would still
   * compile but would wire llPhone to the wrong row.
   */
  protected FraZhaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhone, LinearLayout llPsw, LinearLayout llYebh, LinearLayout llZxzh,
      Switch switchRecommend, TextView tvHavepass, TextView tvPhone, TextView tvZsBaohu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.llYebh = llYebh;
    this.llZxzh = llZxzh;
    this.switchRecommend = switchRecommend;
    this.tvHavepass = tvHavepass;
    this.tvPhone = tvPhone;
    this.tvZsBaohu = tvZsBaohu;
  }

  @NonNull
  public static FraZhaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload it calls does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZhaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraZhaqBinding>inflateInternal(inflater, R.layout.fra_zhaq, root, attachToRoot, component);
  }

  @NonNull
  public static FraZhaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZhaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraZhaqBinding>inflateInternal(inflater, R.layout.fra_zhaq, null, false, component);
  }

  public static FraZhaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraZhaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraZhaqBinding)bind(component, view, R.layout.fra_zhaq);
  }
}

/*
 * Declares the wealth level page's binding type, with twelve view fields and a constructor that
 * stores them. Its inflate and bind overloads each end in one ViewDataBinding call keyed by
 * R.layout.fra_cfdj, and that call returns the concrete binding with every field filled.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_cfdj. Wealth level page. barView is a direct child of the LinearLayout
 * root, sized by the fragment to the status bar.
 */
public abstract class FraCfdjBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A CircleImageView from the hdodenhof library, so whatever it shows is clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * A plain LinearLayout, not a list widget; it shows whatever child views are added to it.
   */
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelNow;

  @NonNull
  public final TextView tvLevelXj;

  @NonNull
  public final TextView tvNeedZuanShi;

  @NonNull
  public final TextView tvNickName;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The subclass must pass each view from its matching bindings slot. A swap between two views of
   * one type, such as tvLevel and tvLevelNow, would still compile.
   */
  protected FraCfdjBinding(Object _bindingComponent, View _root, int _localFieldCount, View barView,
      ImageView ivBack, CircleImageView ivIcon, ImageView ivLevelIcon, ImageView ivQuestion,
      LinearLayout llItems, ProgressBar progress, TextView tvLevel, TextView tvLevelNow,
      TextView tvLevelXj, TextView tvNeedZuanShi, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivQuestion = ivQuestion;
    this.llItems = llItems;
    this.progress = progress;
    this.tvLevel = tvLevel;
    this.tvLevelNow = tvLevelNow;
    this.tvLevelXj = tvLevelXj;
    this.tvNeedZuanShi = tvNeedZuanShi;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FraCfdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component installed in DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCfdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_cfdj and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FraCfdjBinding>inflateInternal(inflater, R.layout.fra_cfdj, root, attachToRoot, component);
  }

  @NonNull
  public static FraCfdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCfdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<FraCfdjBinding>inflateInternal(inflater, R.layout.fra_cfdj, null, false, component);
  }

  public static FraCfdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCfdjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fra_cfdj.
    return (FraCfdjBinding)bind(component, view, R.layout.fra_cfdj);
  }
}

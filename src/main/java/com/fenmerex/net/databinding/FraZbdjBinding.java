/*
 * Gives typed public final access to twelve views of the fra_zbdj layout, among them a
 * ProgressBar, a CircleImageView and barView held as a plain View. It also offers static inflate
 * and bind factories. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads hand R.layout.fra_zbdj to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.fra_zbdj. Anchor level page. barView is a direct child of the LinearLayout
 * root.
 */
public abstract class FraZbdjBinding extends ViewDataBinding {
  /**
   * Typed as View, so only the View API is available without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses the CircleImageView class from de.hdodenhof.circleimageview rather than a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivLevelIcon;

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
   * Three ImageViews and five TextViews share their types, so arguments swapped within either
   * group still compile but point fields at the wrong views.
   */
  protected FraZbdjBinding(Object _bindingComponent, View _root, int _localFieldCount, View barView,
      ImageView ivBack, CircleImageView ivIcon, ImageView ivKf, ImageView ivLevelIcon,
      LinearLayout llItems, ProgressBar progress, TextView tvLevel, TextView tvLevelNow,
      TextView tvLevelXj, TextView tvNeedZuanShi, TextView tvNickName) {
    // _localFieldCount is the number of observable fields that ViewDataBinding will track for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivKf = ivKf;
    this.ivLevelIcon = ivLevelIcon;
    this.llItems = llItems;
    this.progress = progress;
    this.tvLevel = tvLevel;
    this.tvLevelNow = tvLevelNow;
    this.tvLevelXj = tvLevelXj;
    this.tvNeedZuanShi = tvNeedZuanShi;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FraZbdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZbdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root, and the binding is returned either
    // way.
    return ViewDataBinding.<FraZbdjBinding>inflateInternal(inflater, R.layout.fra_zbdj, root, attachToRoot, component);
  }

  @NonNull
  public static FraZbdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZbdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not turned into layout params and the caller
    // attaches the view.
    return ViewDataBinding.<FraZbdjBinding>inflateInternal(inflater, R.layout.fra_zbdj, null, false, component);
  }

  public static FraZbdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraZbdjBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fra_zbdj and does not inflate a new one.
    return (FraZbdjBinding)bind(component, view, R.layout.fra_zbdj);
  }
}

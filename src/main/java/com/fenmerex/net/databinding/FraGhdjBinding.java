/*
 * Gives typed access to eleven named views of the fra_ghdj layout: a plain View, four
 * CustomImageViews, a ProgressBar, two ShapeTextViews and three TextViews. The inflate overloads
 * load R.layout.fra_ghdj through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root through ViewDataBinding.bind. Each short form forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated long form. The concrete subclass
 * supplies the views, and this type only holds them.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public abstract class FraGhdjBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a widget subclass, so only View methods are available on barView
   * without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final CustomImageView ivBack;

  @NonNull
  public final CustomImageView ivGhIcon;

  @NonNull
  public final CustomImageView ivLevelIcon;

  @NonNull
  public final CustomImageView ivXiajiIcon;

  /**
   * The ProgressBar is held under the name progress. Its id comes from the video player library's
   * R class, as the id table in FraGhdjBindingImpl shows.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeTextView tvGhLevel;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvSjsm;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final ShapeTextView tvXiajiLevel;

  /**
   * Eleven views arrive in alphabetical name order, barView first and tvXiajiLevel last; each is
   * stored once and never reassigned.
   */
  protected FraGhdjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, CustomImageView ivBack, CustomImageView ivGhIcon, CustomImageView ivLevelIcon,
      CustomImageView ivXiajiIcon, ProgressBar progress, ShapeTextView tvGhLevel, TextView tvJingyan,
      TextView tvSjsm, TextView tvSm, ShapeTextView tvXiajiLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivGhIcon = ivGhIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivXiajiIcon = ivXiajiIcon;
    this.progress = progress;
    this.tvGhLevel = tvGhLevel;
    this.tvJingyan = tvJingyan;
    this.tvSjsm = tvSjsm;
    this.tvSm = tvSm;
    this.tvXiajiLevel = tvXiajiLevel;
  }

  @NonNull
  public static FraGhdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGhdjBinding>inflateInternal(inflater, R.layout.fra_ghdj, root, attachToRoot, component);
  }

  @NonNull
  public static FraGhdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGhdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraGhdjBinding>inflateInternal(inflater, R.layout.fra_ghdj, null, false, component);
  }

  public static FraGhdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGhdjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; view must be the root of a fra_ghdj inflation for the cast to
    // hold.
    return (FraGhdjBinding)bind(component, view, R.layout.fra_ghdj);
  }
}

/*
 * Gives typed access to the views of the fra_gzdj layout: seven final view fields, set once by the
 * constructor, plus static factories that either inflate the layout or attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those hand R.layout.fra_gzdj to ViewDataBinding.inflateInternal or
 * bind, and the concrete subclass the mapper picks supplies the actual views.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yy.yyeva.view.EvaAnimViewV3;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_gzdj. Noble levels: header, tabs and pages, with an animation view over
 * them. barView is a direct child of a LinearLayout.
 */
public abstract class FraGzdjBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EvaAnimViewV3 yyAnim;

  /**
   * Only subclasses call this; the parameters come in alphabetical field order, each view is
   * stored as given, and the local field count goes to ViewDataBinding for tracking observables.
   */
  protected FraGzdjBinding(Object _bindingComponent, View _root, int _localFieldCount, View barView,
      ImageView ivBack, ImageView ivIcon, MagicIndicator magicIndicator, TextView tvName,
      ViewPager viewPager, EvaAnimViewV3 yyAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.magicIndicator = magicIndicator;
    this.tvName = tvName;
    this.viewPager = viewPager;
    this.yyAnim = yyAnim;
  }

  @NonNull
  public static FraGzdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated layout to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGzdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGzdjBinding>inflateInternal(inflater, R.layout.fra_gzdj, root, attachToRoot, component);
  }

  @NonNull
  public static FraGzdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGzdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FraGzdjBinding>inflateInternal(inflater, R.layout.fra_gzdj, null, false, component);
  }

  public static FraGzdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGzdjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fra_gzdj, because bind resolves the binding
    // for that layout id.
    return (FraGzdjBinding)bind(component, view, R.layout.fra_gzdj);
  }
}

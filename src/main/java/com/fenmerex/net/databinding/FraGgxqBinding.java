/*
 * Gives typed access to nine named views of the fra_ggxq layout: two CustomImageViews, a
 * CircleImageView, three ShapeTextViews and three TextViews. An instance comes from inflating
 * fra_ggxq through ViewDataBinding.inflateInternal or from wrapping an already inflated root
 * through ViewDataBinding.bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one. The fields are public and final,
 * so callers read views straight from the binding instead of searching by id.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraGgxqBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView ivCfIcon;

  @NonNull
  public final CustomImageView ivGzIcon;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ShapeTextView tvCfLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final ShapeTextView tvGzLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvSf;

  /**
   * Each field is set once here from the views the subclass located. Parameters follow
   * alphabetical name order, so ivCfIcon comes first and tvSf last, whatever their place in the
   * layout.
   */
  protected FraGgxqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView ivCfIcon, CustomImageView ivGzIcon, CircleImageView ivHeadImg,
      ShapeTextView tvCfLevel, TextView tvContent, TextView tvCreateDate,
      ShapeTextView tvGzLevel, TextView tvNickName, ShapeTextView tvSf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCfIcon = ivCfIcon;
    this.ivGzIcon = ivGzIcon;
    this.ivHeadImg = ivHeadImg;
    this.tvCfLevel = tvCfLevel;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvGzLevel = tvGzLevel;
    this.tvNickName = tvNickName;
    this.tvSf = tvSf;
  }

  @NonNull
  public static FraGgxqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot on to inflation unchanged; with attachToRoot true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGgxqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGgxqBinding>inflateInternal(inflater, R.layout.fra_ggxq, root, attachToRoot, component);
  }

  @NonNull
  public static FraGgxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGgxqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and must be attached by
    // the caller.
    return ViewDataBinding.<FraGgxqBinding>inflateInternal(inflater, R.layout.fra_ggxq, null, false, component);
  }

  public static FraGgxqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGgxqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraGgxqBinding)bind(component, view, R.layout.fra_ggxq);
  }
}

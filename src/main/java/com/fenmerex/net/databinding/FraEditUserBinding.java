/*
 * Gives typed access to the ten named views of the fra_edit_user layout: a CircleImageView, five
 * LinearLayouts and four TextViews. Instances come either from inflating that layout or from
 * wrapping a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fra_edit_user. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so whatever default component is registered there
 * reaches the binding.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraEditUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  /**
   * Parameters follow alphabetical name order, not layout order. Five LinearLayout and four
   * TextView parameters share types, so a subclass that swaps two still compiles while a field
   * then holds the wrong row or label.
   */
  protected FraEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, LinearLayout llBirthday, LinearLayout llIcon, LinearLayout llNickname,
      LinearLayout llSex, LinearLayout llSign, TextView tvBirthday, TextView tvNickname,
      TextView tvSex, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llBirthday = llBirthday;
    this.llIcon = llIcon;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llSign = llSign;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  @NonNull
  public static FraEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated view and does not receive it.
    return ViewDataBinding.<FraEditUserBinding>inflateInternal(inflater, R.layout.fra_edit_user, root, attachToRoot, component);
  }

  @NonNull
  public static FraEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraEditUserBinding>inflateInternal(inflater, R.layout.fra_edit_user, null, false, component);
  }

  public static FraEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; view must be the root of a fra_edit_user inflation for the
    // cast to hold.
    return (FraEditUserBinding)bind(component, view, R.layout.fra_edit_user);
  }
}

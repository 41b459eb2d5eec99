/*
 * Gives typed access to the two named views of the fra_edit_avatar layout, a CircleImageView and a
 * TextView. Instances come either from inflating that layout or from wrapping a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fra_edit_avatar, so the library decides which concrete subclass is returned.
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

import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraEditAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvUpload;

  /**
   * Subclasses pass in the views they located; both fields are assigned once here and never
   * change, so callers can keep them for the binding's lifetime.
   */
  protected FraEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FraEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraEditAvatarBinding>inflateInternal(inflater, R.layout.fra_edit_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FraEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraEditAvatarBinding>inflateInternal(inflater, R.layout.fra_edit_avatar, null, false, component);
  }

  /**
   * Expects view to be the root of a fra_edit_avatar inflation, since the lookup below is keyed to
   * that layout.
   */
  public static FraEditAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraEditAvatarBinding)bind(component, view, R.layout.fra_edit_avatar);
  }
}

/*
 * Binds item_label, whose root is itself a CustomImageView. No child lookup happens, so the root
 * and the single field refer to the same view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final CustomImageView rootView;

  /**
   * The same object as rootView, since bind passes the one view for both parameters.
   */
  @NonNull
  public final CustomImageView ivLabel;

  private ItemLabelBinding(@NonNull CustomImageView rootView, @NonNull CustomImageView ivLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public CustomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup runs that could fail first. Casting null succeeds in
    // Java, so without this check a binding would hold null in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    CustomImageView ivLabel = (CustomImageView) rootView;

    return new ItemLabelBinding((CustomImageView) rootView, ivLabel);
  }
}

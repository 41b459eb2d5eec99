/*
 * Inflates item_live_user_guard_mine and binds the same two ids as ItemLiveUserGuardBinding,
 * ivHead and ivLevel, under a ConstraintLayout root. Each inflate overload hands the new tree to
 * bind. bind resolves both children before building the binding and throws on the first missing
 * id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveUserGuardMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivHead;

  @NonNull
  public final CustomImageView ivLevel;

  /**
   * Private, so bind is the only way to get an instance; the final fields it fills are never
   * reassigned.
   */
  private ItemLiveUserGuardMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivHead, @NonNull CustomImageView ivLevel) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserGuardMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserGuardMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller passes. When attachToParent is true,
    // addView adds the root to parent after its existing children.
    View root = inflater.inflate(R.layout.item_live_user_guard_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserGuardMineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Reaching the end of this block means a break happened, and id then holds whichever of ivHead
    // or ivLevel was absent. If both are absent, ivHead is reported.
    missingId: {
      id = R.id.ivHead;
      CustomImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      return new ItemLiveUserGuardMineBinding((ConstraintLayout) rootView, ivHead, ivLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

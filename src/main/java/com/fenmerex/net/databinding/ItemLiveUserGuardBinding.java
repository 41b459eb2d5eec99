/*
 * Inflates item_live_user_guard and binds its ConstraintLayout root plus the ivHead and ivLevel
 * children, both CustomImageView. Control runs from either inflate overload into bind, which looks
 * up ivHead and then ivLevel before calling the private constructor, so each field of a returned
 * binding is set.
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

public final class ItemLiveUserGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivHead;

  @NonNull
  public final CustomImageView ivLevel;

  private ItemLiveUserGuardBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveUserGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the layout attributes on the root element
    // are dropped until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserGuardBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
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

      // Reached only when both lookups succeeded; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemLiveUserGuardBinding((ConstraintLayout) rootView, ivHead, ivLevel);
    }
    // getResourceName maps the numeric id back to its full resource name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

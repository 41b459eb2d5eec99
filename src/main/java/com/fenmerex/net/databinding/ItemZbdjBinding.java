/*
 * Wraps the item_zbdj layout so callers reach its children through typed fields instead of
 * repeated lookups. The root is a FrameLayout holding two CustomImageViews and two TextViews. Both
 * inflate overloads end in bind, which resolves every child once and then builds the instance.
 * getRoot hands back the FrameLayout for adding to a parent or returning from an adapter.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemZbdjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final CustomImageView ivZuojia;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvTitle;

  private ItemZbdjBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivImg,
      @NonNull CustomImageView ivZuojia, @NonNull TextView tvJingyan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivZuojia = ivZuojia;
    this.tvJingyan = tvJingyan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbdjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent is handled by addView below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_zbdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbdjBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the child that
    // was not found. For example, if ivImg is found but ivZuojia is not, the message names
    // ivZuojia.
    missingId: {
      id = R.id.ivImg;
      CustomImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivZuojia;
      CustomImageView ivZuojia = ViewBindings.findChildViewById(rootView, id);
      if (ivZuojia == null) {
        break missingId;
      }

      id = R.id.tvJingyan;
      TextView tvJingyan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingyan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ItemZbdjBinding((FrameLayout) rootView, ivImg, ivZuojia, tvJingyan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

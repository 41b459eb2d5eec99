/*
 * Binds the item_zbfm layout: a FrameLayout root with add and delete CustomImageViews and a
 * RoundedImageView, exposed as final fields. inflate builds the view tree and passes it to bind.
 * bind finds the three children in a fixed order and fails with the resource name of the first one
 * that is absent.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemZbfmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivAdd;

  @NonNull
  public final CustomImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  private ItemZbfmBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivAdd,
      @NonNull CustomImageView ivDelete, @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbfmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps default layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent is honoured by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_zbfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbfmBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Lookups run ivAdd, then ivDelete, then ivImage. When several are missing, only the first in
    // that order is reported, because the first break skips the rest.
    missingId: {
      id = R.id.ivAdd;
      CustomImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      CustomImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemZbfmBinding((FrameLayout) rootView, ivAdd, ivDelete, ivImage);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

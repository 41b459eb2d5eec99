/*
 * Gives typed access to a search-content row built from a LinearLayout that holds a remove icon
 * and a text view. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id and fails at once if either is missing. getRoot returns the root view so a
 * caller can place it in a list or parent.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemSearchContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivRemove;

  @NonNull
  public final ShapeTextView tvSearchContent;

  private ItemSearchContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivRemove, @NonNull ShapeTextView tvSearchContent) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens through addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On success the block returns directly. A break leaves id holding the last id looked up,
    // which is the missing one, and the error message below uses it.
    missingId: {
      id = R.id.ivRemove;
      CustomImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      ShapeTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchContentLayoutBinding((LinearLayout) rootView, ivRemove, tvSearchContent);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

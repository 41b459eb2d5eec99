/*
 * Binds the item_red_tiaojian_layout tree to an object that holds its root LinearLayout and one
 * ShapeTextView, tvLabelName. Inflating and binding both end in bind, which fails with a named-id
 * exception if that child is absent. As a result, a returned instance always has both references
 * set.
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

public final class ItemRedTiaojianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvLabelName;

  private ItemRedTiaojianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedTiaojianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedTiaojianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_red_tiaojian_layout, parent, false);
    // With true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedTiaojianLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tvLabelName;
      ShapeTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // bind only succeeds when the root passed in is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemRedTiaojianLayoutBinding((LinearLayout) rootView, tvLabelName);
    }
    // Only one lookup exists, so a failure always reports the resource name of tvLabelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

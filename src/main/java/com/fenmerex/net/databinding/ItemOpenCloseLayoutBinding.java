/*
 * Holds typed references to the two LinearLayout children, closeLayout and openLayout, of the
 * item_open_close_layout root. inflate builds the view tree and hands it to bind, which resolves
 * the children in a fixed order: closeLayout first, then openLayout. The first missing child stops
 * the search and is the one reported.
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

import com.fenmerex.net.R;

public final class ItemOpenCloseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout openLayout;

  private ItemOpenCloseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull LinearLayout openLayout) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.openLayout = openLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCloseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If both children were absent, only closeLayout would be named in the exception, because
      // the block exits at the first null.
      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.openLayout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root is cast, so a layout whose top
      // element is not a LinearLayout throws ClassCastException.
      return new ItemOpenCloseLayoutBinding((LinearLayout) rootView, closeLayout, openLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

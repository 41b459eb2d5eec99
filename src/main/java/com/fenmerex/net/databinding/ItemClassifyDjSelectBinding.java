/*
 * Turns the item_classify_dj_select resource into a typed holder for its FrameLayout root and the
 * tvName text view. flItem is the root itself rather than a child, so bind looks up only tvName
 * and builds the holder once it is found; both inflate overloads end in that bind call.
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

public final class ItemClassifyDjSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final TextView tvName;

  private ItemClassifyDjSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyDjSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyDjSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so a parent is required for
    // attaching.
    View root = inflater.inflate(R.layout.item_classify_dj_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyDjSelectBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // A plain cast of the root, with no id lookup; a root of another type throws
      // ClassCastException here before tvName is searched.
      FrameLayout flItem = (FrameLayout) rootView;

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new ItemClassifyDjSelectBinding((FrameLayout) rootView, flItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

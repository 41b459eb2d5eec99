/*
 * Holds a typed reference to the single required TextView, tvchangjian, inside the
 * item_wenti_layout layout, whose root is a LinearLayout. Both inflate methods inflate that layout
 * and pass the root to bind, which is also usable on an existing root. bind throws if tvchangjian
 * is absent and otherwise builds the instance.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class ItemWentiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvchangjian;

  /**
   * Reached only from bind after tvchangjian was found, so the stored view is non-null.
   */
  private ItemWentiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvchangjian) {
    this.rootView = rootView;
    this.tvchangjian = tvchangjian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWentiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWentiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wenti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWentiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvchangjian;
      TextView tvchangjian = ViewBindings.findChildViewById(rootView, id);
      if (tvchangjian == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, or ClassCastException follows.
      return new ItemWentiLayoutBinding((LinearLayout) rootView, tvchangjian);
    }
    // With a single lookup, the only id this message can report is tvchangjian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

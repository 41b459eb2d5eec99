/*
 * Binds the item_mx_zs layout to a LinearLayout root with three text views: tvCreateDate, tvTitle
 * and tvZuanshi. Both inflate overloads reach bind. bind finds each child by id in that order and
 * returns the binding, or throws NullPointerException for the first one missing.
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

public final class ItemMxZsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZuanshi;

  /**
   * Private, so bindings come only from bind. bind guarantees every argument is non-null before
   * this runs.
   */
  private ItemMxZsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateDate,
      @NonNull TextView tvTitle, @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.tvCreateDate = tvCreateDate;
    this.tvTitle = tvTitle;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMxZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMxZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params. addView then attaches the root only when
    // asked, so the returned root is never the parent.
    View root = inflater.inflate(R.layout.item_mx_zs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMxZsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Three lookups in field order. For example, with tvTitle missing, tvCreateDate is found, the
    // break leaves id at R.id.tvTitle, and tvZuanshi is never looked up.
    missingId: {
      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      // Casting to LinearLayout happens last. A different root type throws ClassCastException even
      // though all children were found.
      return new ItemMxZsBinding((LinearLayout) rootView, tvCreateDate, tvTitle, tvZuanshi);
    }
    // Converts the numeric id to its resource name so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

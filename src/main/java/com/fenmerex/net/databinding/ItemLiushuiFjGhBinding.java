/*
 * Inflates or wraps the item_liushui_fj_gh layout and holds typed references to its root
 * LinearLayout and its two TextViews, tvId and tvZuanshi. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the binding or throws, so every public field
 * is set once and is non-null afterwards.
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

public final class ItemLiushuiFjGhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvZuanshi;

  private ItemLiushuiFjGhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiushuiFjGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiushuiFjGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching happens
    // on the next line, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_liushui_fj_gh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiushuiFjGhBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the
    // first id not found; if tvId is present but tvZuanshi is absent, the message names tvZuanshi.
    missingId: {
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      return new ItemLiushuiFjGhBinding((LinearLayout) rootView, tvId, tvZuanshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

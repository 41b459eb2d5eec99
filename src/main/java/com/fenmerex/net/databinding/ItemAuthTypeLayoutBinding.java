/*
 * Turns the item_auth_type_layout resource into a typed holder for its LinearLayout root and its
 * tvTypeName text view. Both inflate overloads inflate the layout and pass its root to bind, and
 * the private constructor is reached only through bind after the lookup succeeds, so every
 * instance holds both views.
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

public final class ItemAuthTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private ItemAuthTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps root as the layout's own
    // top view, since inflating with attach true would return the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auth_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthTypeLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tvTypeName);
      if (tvTypeName == null) {
        id = R.id.tvTypeName;
        break missingId;
      }

      return new ItemAuthTypeLayoutBinding((LinearLayout) rootView, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

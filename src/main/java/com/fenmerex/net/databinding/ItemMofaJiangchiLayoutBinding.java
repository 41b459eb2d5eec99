/*
 * Binds the item_mofa_jiangchi_layout layout to a LinearLayout root, an icon view and the tvId
 * text. Both inflate overloads go through bind. bind finds the two children by id and returns the
 * binding, or throws NullPointerException naming the id that was not found.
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
import com.fenmerex.net.view.CustomImageView;

public final class ItemMofaJiangchiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  /**
   * A TextView field. It holds the view itself, not the numeric resource id the name might
   * suggest.
   */
  @NonNull
  public final TextView tvId;

  private ItemMofaJiangchiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivIcon, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMofaJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMofaJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by the explicit addView, so the
    // returned root is always the inflated layout root.
    View root = inflater.inflate(R.layout.item_mofa_jiangchi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMofaJiangchiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // Uses the same iv_icon id as other layouts. The search is confined to this root's
      // descendants, so there is no clash between layouts.
      id = R.id.iv_icon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMofaJiangchiLayoutBinding((LinearLayout) rootView, ivIcon, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

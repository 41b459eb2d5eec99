/*
 * Binds the item_mine_btn_layout layout to a LinearLayout root holding an image view and a name
 * text. inflate creates the tree and hands it to bind. bind finds both children by id and
 * constructs the binding, or throws NullPointerException naming the first id it could not find.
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

public final class ItemMineBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the generic child lookup. A view with this id of a class other than CustomImageView
   * fails at assignment with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemMineBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only on request. This keeps the parent's
    // layout params while returning the layout root itself.
    View root = inflater.inflate(R.layout.item_mine_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBtnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Checks ivImage before tvName, so when both are missing the error names ivImage.
    missingId: {
      id = R.id.ivImage;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after both children are found. A root of another type
      // throws ClassCastException here.
      return new ItemMineBtnLayoutBinding((LinearLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_live_game_layout, whose root is a ShapeConstraintLayout containing the
 * CustomImageView ivIcon and the TextView tvName. inflate produces the root and hands it to bind,
 * which looks up both children and builds the holder, or throws naming the first one absent.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemLiveGameLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CustomImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // The root is exposed only through getRoot; unlike the two children, it has no public field.
    return rootView;
  }

  @NonNull
  public static ItemLiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved as that container's layout
    // params even when the root is not attached.
    View root = inflater.inflate(R.layout.item_live_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is found but tvName is not, id holds R.id.tvName at the break and that name
    // appears in the exception.
    missingId: {
      id = R.id.ivIcon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveGameLayoutBinding((ShapeConstraintLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

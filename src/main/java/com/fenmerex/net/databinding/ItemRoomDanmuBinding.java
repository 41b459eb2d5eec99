/*
 * Binds the item_room_danmu tree to an object holding its root RelativeLayout, a background
 * CustomImageView and a content TextView. Both inflate methods end in bind, which looks up bgIv
 * and then contentTv and throws as soon as one is absent. A returned instance always has both
 * children set.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemRoomDanmuBinding implements ViewBinding {
  /**
   * The tree's root, returned from getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView bgIv;

  @NonNull
  public final TextView contentTv;

  private ItemRoomDanmuBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView bgIv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this item's root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_room_danmu, parent, false);
    // parent.addView is called without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDanmuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bgIv;
      // bgIv is checked first, so when both views are missing the error names bgIv.
      CustomImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException after both
      // lookups pass.
      return new ItemRoomDanmuBinding((RelativeLayout) rootView, bgIv, contentTv);
    }
    // id holds whichever of the two ids failed; its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

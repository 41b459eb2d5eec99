/*
 * Binds the item_room_mai_user_layout tree to an object holding its root LinearLayout, three
 * CustomImageView children and a TXCloudVideoView. The inflate methods build the root and hand it
 * to bind. bind checks closeIcon, ivMaiUser, maiVideoView and muteIcon in that order, and the
 * first absent id aborts the bind with a named exception.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemRoomMaiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final CustomImageView ivMaiUser;

  /**
   * The only field of a video view type; the layout view under maiVideoView must be a
   * TXCloudVideoView or assignment fails with ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView maiVideoView;

  @NonNull
  public final CustomImageView muteIcon;

  private ItemRoomMaiUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView closeIcon, @NonNull CustomImageView ivMaiUser,
      @NonNull TXCloudVideoView maiVideoView, @NonNull CustomImageView muteIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ivMaiUser = ivMaiUser;
    this.maiVideoView = maiVideoView;
    this.muteIcon = muteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMaiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMaiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_room_mai_user_layout, parent, false);
    // Requires a non-null parent when true, since parent.addView runs without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMaiUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivMaiUser;
      CustomImageView ivMaiUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMaiUser == null) {
        break missingId;
      }

      id = R.id.maiVideoView;
      TXCloudVideoView maiVideoView = ViewBindings.findChildViewById(rootView, id);
      if (maiVideoView == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      CustomImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemRoomMaiUserLayoutBinding((LinearLayout) rootView, closeIcon, ivMaiUser,
          maiVideoView, muteIcon);
    }
    // id holds the first failed id; e.g. closeIcon found but ivMaiUser absent gives a message
    // ending in id/ivMaiUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

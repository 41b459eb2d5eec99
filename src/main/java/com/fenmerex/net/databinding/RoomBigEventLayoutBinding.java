/*
 * Binds R.layout.room_big_event_layout, a RelativeLayout root holding an avatar image and a
 * TagTextView. bind looks up the two children by ID, treats the root itself as rlSuperFlying, and
 * throws naming the first ID it fails to find. Both inflate overloads reach bind after inflating
 * without attaching.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class RoomBigEventLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivSuperFlyAvatar;

  /**
   * The same object as the private rootView, so changes made through rlSuperFlying apply to the
   * view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSuperFlying;

  @NonNull
  public final TagTextView tvSuperFlyText;

  private RoomBigEventLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivSuperFlyAvatar, @NonNull RelativeLayout rlSuperFlying,
      @NonNull TagTextView tvSuperFlyText) {
    this.rootView = rootView;
    this.ivSuperFlyAvatar = ivSuperFlyAvatar;
    this.rlSuperFlying = rlSuperFlying;
    this.tvSuperFlyText = tvSuperFlyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBigEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because attaching is done with addView after
   * inflating.
   */
  @NonNull
  public static RoomBigEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_big_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBigEventLayoutBinding bind(@NonNull View rootView) {
    // The root cast sits between the two lookups, so a root that is not a RelativeLayout throws
    // ClassCastException only after the avatar has been found.
    int id;
    missingId: {
      id = R.id.iv_super_fly_avatar;
      CustomImageView ivSuperFlyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperFlyAvatar == null) {
        break missingId;
      }

      // The root layout itself is the rlSuperFlying view.
      RelativeLayout rlSuperFlying = (RelativeLayout) rootView;

      // id changes only here after the avatar step, so a missing text view reports
      // R.id.tv_super_fly_text and not the avatar ID.
      id = R.id.tv_super_fly_text;
      TagTextView tvSuperFlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperFlyText == null) {
        break missingId;
      }

      // No lookup covers rlSuperFlying, so it can never be the ID named in the exception below.
      return new RoomBigEventLayoutBinding((RelativeLayout) rootView, ivSuperFlyAvatar,
          rlSuperFlying, tvSuperFlyText);
    }
    // Only the two child IDs looked up above can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

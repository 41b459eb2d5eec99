/*
 * Binds the item_room_gonghui tree to an object holding its root ShadowLayout, four direct
 * children and a nested UserLevelLayoutBinding for an included sub-layout. bind checks each of the
 * five ids in order. For the last one, it wraps the found view with UserLevelLayoutBinding.bind
 * and stores that binding object, not the raw view. A returned instance has all five fields set.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;

public final class ItemRoomGonghuiBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the nested binding for the view under userLevelLayout; reach the sub-layout's children
   * through this object's fields.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemRoomGonghuiBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGonghuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the item starts detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGonghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ShadowLayout root itself is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_room_gonghui, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGonghuiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      // Found as a plain View, because the nested binding does its own typing of the included
      // root.
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // Runs only after all four direct lookups have passed; an exception thrown inside this call
      // propagates directly and does not reach the missingId block below.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast requires the root to be a ShadowLayout; otherwise it throws ClassCastException
      // after every lookup has passed.
      return new ItemRoomGonghuiBinding((ShadowLayout) rootView, ivImg, tvCity, tvName, tvNum,
          binding_userLevelLayout);
    }
    // Reports the first of the five ids that was absent; e.g. if only userLevelLayout is missing,
    // the message ends in id/userLevelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

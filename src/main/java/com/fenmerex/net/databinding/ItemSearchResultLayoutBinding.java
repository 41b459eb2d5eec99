/*
 * Gives typed access to a search-result row: avatar, avatar frame, a Lottie icon, a sex icon, an
 * attention text, a user name and an embedded user-level section. inflate creates the
 * ConstraintLayout-rooted layout and hands it to bind. bind looks up the seven children in a fixed
 * order and wraps the user-level child in its own binding. Any missing child stops binding with an
 * exception naming that id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivAvatar;

  @NonNull
  public final CustomImageView ivAvatarFrame;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the binding object built from the included user-level view, not the raw View, so callers
   * reach its children through it.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivAvatar, @NonNull CustomImageView ivAvatarFrame,
      @NonNull LottieAnimationView ivIcon, @NonNull CustomImageView ivSex,
      @NonNull TextView tvAttention, @NonNull TextView tvUserName,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvAttention = tvAttention;
    this.tvUserName = tvUserName;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in field order, and the first null breaks out with id still set to it.
    // For example, if ivSex and tvUserName are both absent, the message names ivSex.
    missingId: {
      id = R.id.ivAvatar;
      CustomImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      CustomImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The user-level child is looked up as a plain View because it is bound in a second step.
      id = R.id.userLevelLayout;
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // Runs only after the view is known to exist, so UserLevelLayoutBinding.bind is never handed
      // a null here.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemSearchResultLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarFrame,
          ivIcon, ivSex, tvAttention, tvUserName, binding_userLevelLayout);
    }
    // Reached only through a break, so id is always the missing view's id when it is resolved to a
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

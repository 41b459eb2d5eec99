/*
 * Binds the views of the live_atttntion_dialog_layout resource to typed public fields, so callers
 * reach them without their own lookups. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or pass an already inflated root straight to bind. bind looks up the
 * eleven required children by id in a fixed order and builds the binding only when every one is
 * found. The first absent child stops the lookup with a NullPointerException naming its resource.
 * The child with id userLevelLayout is wrapped in its own UserLevelLayoutBinding, so this binding
 * holds a nested binding rather than a raw view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveAtttntionDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind requires the root passed in
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout attentionBtn;

  @NonNull
  public final ShapeConstraintLayout borderIcon;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final CustomImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout levelView;

  @NonNull
  public final ConstraintLayout roomUserInfoLayout;

  @NonNull
  public final ShapeTextView tvAttention;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nested binding made from the view with id userLevelLayout, so that view's own children are
   * reached through this object rather than through further lookups.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private LiveAtttntionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout attentionBtn, @NonNull ShapeConstraintLayout borderIcon,
      @NonNull CustomImageView ivLevel, @NonNull CustomImageView ivSex,
      @NonNull CustomImageView ivUserIcon, @NonNull ConstraintLayout levelView,
      @NonNull ConstraintLayout roomUserInfoLayout, @NonNull ShapeTextView tvAttention,
      @NonNull TextView tvLevel, @NonNull TextView tvUserName,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.borderIcon = borderIcon;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserIcon = ivUserIcon;
    this.levelView = levelView;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.tvAttention = tvAttention;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAtttntionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, so a non-null parent only supplies layout
   * parameters; the root is then added by hand. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static LiveAtttntionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_atttntion_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAtttntionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The id variable
    // still holds the constant last tried, so the error path reports the first missing view in
    // this order; views later in the order are never checked.
    missingId: {
      id = R.id.attentionBtn;
      ShapeConstraintLayout attentionBtn = ViewBindings.findChildViewById(rootView, R.id.attentionBtn);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.borderIcon;
      ShapeConstraintLayout borderIcon = ViewBindings.findChildViewById(rootView, R.id.borderIcon);
      if (borderIcon == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, R.id.ivSex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, R.id.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.levelView;
      ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, R.id.levelView);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.roomUserInfoLayout;
      ConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, R.id.roomUserInfoLayout);
      if (roomUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      ShapeTextView tvAttention = ViewBindings.findChildViewById(rootView, R.id.tvAttention);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      View userLevelLayout = ViewBindings.findChildViewById(rootView, R.id.userLevelLayout);
      if (userLevelLayout == null) {
        break missingId;
      }
      // The raw view found above becomes a UserLevelLayoutBinding only after all eleven lookups
      // have succeeded.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LiveAtttntionDialogLayoutBinding((LinearLayout) rootView, attentionBtn, borderIcon,
          ivLevel, ivSex, ivUserIcon, levelView, roomUserInfoLayout, tvAttention, tvLevel, tvUserName,
          binding_userLevelLayout);
    }
    // getResourceName gives the full name, e.g. "com.fenmerex.net:id/tvLevel", so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps item_pk_user_layout to one object holding its LinearLayout root, two CustomImageViews, two
 * ConstraintLayouts, three TextViews, a ShapeTextView and the binding of an included user-level
 * layout. bind resolves the nine ids in a fixed order and stops at the first one that is missing.
 * Only after all nine are found does it build the nested binding and the instance. Callers get an
 * instance either from inflate, which creates the views, or from bind on a view tree that already
 * exists.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemPkUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout levelView;

  @NonNull
  public final ConstraintLayout roomUserInfoLayout;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ShapeTextView tvShareBtn;

  @NonNull
  public final TextView tvUserName;

  /**
   * Unlike the other fields this holds a binding, not a view: the result of
   * UserLevelLayoutBinding.bind applied to the view found under R.id.userLevelLayout, so callers
   * reach that included layout through it rather than through a raw View.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemPkUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView ivLevel,
      @NonNull CustomImageView ivUserAvatar, @NonNull ConstraintLayout levelView,
      @NonNull ConstraintLayout roomUserInfoLayout, @NonNull TextView tvIdNum,
      @NonNull TextView tvLevel, @NonNull ShapeTextView tvShareBtn, @NonNull TextView tvUserName,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivUserAvatar = ivUserAvatar;
    this.levelView = levelView;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.tvIdNum = tvIdNum;
    this.tvLevel = tvLevel;
    this.tvShareBtn = tvShareBtn;
    this.tvUserName = tvUserName;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can use its layout params; false keeps the inflater from
    // adding the view, and the explicit addView below does that instead when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_pk_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest missing one
      // is named.
      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.levelView;
      ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.roomUserInfoLayout;
      ConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvShareBtn;
      ShapeTextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      // Looked up as a plain View because its typed wrapper comes from UserLevelLayoutBinding.bind
      // on the next step rather than from a cast.
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // The nested bind runs only after all nine lookups pass; any exception it raises propagates
      // out of this method instead of reaching the missing-id handler below.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      return new ItemPkUserLayoutBinding((LinearLayout) rootView, ivLevel, ivUserAvatar, levelView,
          roomUserInfoLayout, tvIdNum, tvLevel, tvShareBtn, tvUserName, binding_userLevelLayout);
    }
    // Reached only by a break, with id still holding the last id assigned, which is the one whose
    // lookup returned null. For example, if tvShareBtn is absent, the message names that id and
    // tvUserName and userLevelLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

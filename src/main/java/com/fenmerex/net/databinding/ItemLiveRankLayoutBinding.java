/*
 * Binds the item_live_rank_layout resource, a LinearLayout root with nine required views plus a
 * nested user-level block. inflate builds the tree and calls bind, which looks up each child in
 * field order, wraps the nested block's view in UserLevelLayoutBinding, and returns a holder whose
 * fields are all set; a missing id ends in an exception naming it. The layout shares field names
 * such as ivNum, tvNum, tvUserName, tvValue and userBigIcon with the pk rank item binding, but
 * each class inflates and binds only its own resource.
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

public final class ItemLiveRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final CustomImageView ivNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleGxf;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CustomImageView txkIcon;

  @NonNull
  public final CustomImageView userBigIcon;

  /**
   * Holds a binding, not a view; the nested layout's own views are reached through it.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemLiveRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivLevel, @NonNull CustomImageView ivNum, @NonNull TextView tvLevel,
      @NonNull TextView tvNum, @NonNull TextView tvTitleGxf, @NonNull TextView tvUserName,
      @NonNull TextView tvValue, @NonNull CustomImageView txkIcon,
      @NonNull CustomImageView userBigIcon, @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivNum = ivNum;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvTitleGxf = tvTitleGxf;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
    this.txkIcon = txkIcon;
    this.userBigIcon = userBigIcon;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params; a true attachToParent then adds it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_live_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id on the view that was not found; with ten
    // lookups, the reported id is the earliest missing one in this order.
    missingId: {
      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivNum;
      CustomImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitleGxf;
      TextView tvTitleGxf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGxf == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.txkIcon;
      CustomImageView txkIcon = ViewBindings.findChildViewById(rootView, id);
      if (txkIcon == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      // Looked up as a plain View because only its presence is checked here; the view is then
      // handed to UserLevelLayoutBinding.bind below.
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast requires a LinearLayout root; the nested binding is passed in place of the raw
      // userLevelLayout view.
      return new ItemLiveRankLayoutBinding((LinearLayout) rootView, ivLevel, ivNum, tvLevel, tvNum,
          tvTitleGxf, tvUserName, tvValue, txkIcon, userBigIcon, binding_userLevelLayout);
    }
    // Reached only by a break; e.g. a layout without txkIcon yields a message ending in
    // id/txkIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

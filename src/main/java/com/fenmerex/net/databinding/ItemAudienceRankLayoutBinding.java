/*
 * Binds item_audience_rank_layout, a LinearLayout root holding three CustomImageViews, three
 * TextViews and a nested view held through UserLevelLayoutBinding. bind searches the seven
 * children in field order and stops at the first absent one with a NullPointerException naming it.
 * The nested view is first found as a plain View and checked for null like the others, then bound
 * separately before the outer binding is created.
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

public final class ItemAudienceRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomImageView txkIcon;

  @NonNull
  public final CustomImageView userBigIcon;

  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemAudienceRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivLevel, @NonNull TextView tvContribution, @NonNull TextView tvLevel,
      @NonNull TextView tvUserName, @NonNull CustomImageView txkIcon,
      @NonNull CustomImageView userBigIcon, @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvContribution = tvContribution;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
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
  public static ItemAudienceRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching waits for the flag and needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_audience_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceRankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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
      // Typed as View because only the nested binding's bind uses it; the null check still runs
      // here, so an absent child is reported with this id.
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // Runs last, after every outer id has been found, so any failure from the nested bind
      // happens only after all of this layout's own checks have passed.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      return new ItemAudienceRankLayoutBinding((LinearLayout) rootView, ivLevel, tvContribution,
          tvLevel, tvUserName, txkIcon, userBigIcon, binding_userLevelLayout);
    }
    // For example, with ivLevel through txkIcon present and userBigIcon absent, id holds
    // R.id.userBigIcon and userLevelLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

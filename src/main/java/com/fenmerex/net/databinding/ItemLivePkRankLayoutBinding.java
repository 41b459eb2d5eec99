/*
 * Binds the item_live_pk_rank_layout resource, a LinearLayout root with two CustomImageViews and
 * three TextViews, all required. inflate creates the tree and passes it to bind, which checks each
 * id in turn and either returns the filled holder or throws naming the first absent one.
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

public final class ItemLivePkRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivNum and tvNum are separate views with separate ids; bind requires both, so a layout that
   * shows only one still has to contain the other.
   */
  @NonNull
  public final CustomImageView ivNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CustomImageView userBigIcon;

  private ItemLivePkRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivNum, @NonNull TextView tvNum, @NonNull TextView tvUserName,
      @NonNull TextView tvValue, @NonNull CustomImageView userBigIcon) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the explicit addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_pk_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both ivNum and tvValue were absent, id would still hold
    // ivNum's id when the break fires, so only that name is reported.
    missingId: {
      id = R.id.ivNum;
      CustomImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      return new ItemLivePkRankLayoutBinding((LinearLayout) rootView, ivNum, tvNum, tvUserName,
          tvValue, userBigIcon);
    }
    // Only reachable via a break, so id here always names a view for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_rank_list_layout view tree in an object that holds its root LinearLayout and four
 * named child views. Both inflate methods and direct callers of bind end in bind, which finds each
 * child by id once and stores it in a final field. If a layout lacks any of the four ids, bind
 * throws naming the first one missing, so a returned instance never has a null field.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemRankListLayoutBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot returns it as a LinearLayout rather than the
   * interface's plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvFirstGuanZhu;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomImageView userBigIcon;

  private ItemRankListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvFirstGuanZhu, @NonNull TextView tvRankNum,
      @NonNull TextView tvUserName, @NonNull CustomImageView userBigIcon) {
    this.rootView = rootView;
    this.tvFirstGuanZhu = tvFirstGuanZhu;
    this.tvRankNum = tvRankNum;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_rank_list_layout, parent, false);
    // Attaching is done by hand, so passing true with a null parent fails on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tvFirstGuanZhu;
      ShapeTextView tvFirstGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGuanZhu == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRankListLayoutBinding((LinearLayout) rootView, tvFirstGuanZhu, tvRankNum,
          tvUserName, userBigIcon);
    }
    // id still holds the last id tried, so the message names the first absent view; e.g.
    // tvFirstGuanZhu found but tvRankNum absent gives a name ending in id/tvRankNum, and the last
    // two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

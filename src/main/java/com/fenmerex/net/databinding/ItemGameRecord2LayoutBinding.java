/*
 * Binds the item_game_record2_layout layout, a LinearLayout root, to ivUserAvatar and four
 * TextViews: tvNum, tvResult, tvTime and tvUserName. inflate builds the tree from the layout
 * resource, attaches it only on request, and then calls bind. bind looks up the five views in
 * order and builds the binding once all succeed. On the first failed lookup it throws
 * NullPointerException with the view's resource name.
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

public final class ItemGameRecord2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind calls it, after each of the five lookups has returned a view.
   */
  private ItemGameRecord2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserAvatar, @NonNull TextView tvNum, @NonNull TextView tvResult,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNum = tvNum;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecord2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as LayoutParams
    // until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecord2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind gets the layout root; when attachToParent is true, the root is
    // added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_record2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecord2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      // The assignment fixes the expected class, so an ivUserAvatar that is not a CustomImageView
      // throws ClassCastException here.
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemGameRecord2LayoutBinding((LinearLayout) rootView, ivUserAvatar, tvNum,
          tvResult, tvTime, tvUserName);
    }
    // If every view except tvTime is present, id holds R.id.tvTime, and the message ends with
    // id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

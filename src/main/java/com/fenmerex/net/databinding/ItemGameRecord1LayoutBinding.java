/*
 * Wraps the item_game_record1_layout layout, a LinearLayout root with a CustomImageView
 * ivUserAvatar and five TextViews: tvBeiKe, tvNum, tvResult, tvTime and tvUserName. Both inflate
 * methods create the tree and send it to bind. bind resolves the six views in that order beneath
 * the root and returns a binding only if all are found; otherwise it throws for the first one
 * missing. The fields are final and keep references into that single tree.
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

public final class ItemGameRecord1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final TextView tvBeiKe;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind calls it with views that were all found, which keeps the public fields non-null.
   */
  private ItemGameRecord1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserAvatar, @NonNull TextView tvBeiKe, @NonNull TextView tvNum,
      @NonNull TextView tvResult, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvBeiKe = tvBeiKe;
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
  public static ItemGameRecord1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no LayoutParams from a container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecord1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the separate addView call
    // attaches it only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_record1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecord1LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      // Each lookup searches under rootView; a matching id on a view of the wrong class throws
      // ClassCastException, not a missing-view error.
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvBeiKe;
      TextView tvBeiKe = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiKe == null) {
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

      // Casts the root to LinearLayout; the constructor needs that exact type.
      return new ItemGameRecord1LayoutBinding((LinearLayout) rootView, ivUserAvatar, tvBeiKe, tvNum,
          tvResult, tvTime, tvUserName);
    }
    // With tvBeiKe present but tvNum missing, id holds R.id.tvNum, so the exception names tvNum
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

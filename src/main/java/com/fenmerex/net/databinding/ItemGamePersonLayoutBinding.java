/*
 * Binds the item_game_person_layout layout, a LinearLayout root, to three views: the
 * CustomImageView ivUserAvatar, the TextView tvUserName and the ShapeConstraintLayout
 * zhongjiaView. The inflate methods create the view tree and pass its root to bind. bind looks up
 * the three views in that order and builds the binding only when all are present. On the first
 * missing view it throws with that view's resource name.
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

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemGamePersonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeConstraintLayout zhongjiaView;

  /**
   * Private; an instance exists only after bind has located all three views, so each field points
   * into the tree under rootView.
   */
  private ItemGamePersonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserAvatar, @NonNull TextView tvUserName,
      @NonNull ShapeConstraintLayout zhongjiaView) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.zhongjiaView = zhongjiaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_game_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePersonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.zhongjiaView;
      // zhongjiaView must be a ShapeConstraintLayout; a view with this id of another class throws
      // ClassCastException on assignment.
      ShapeConstraintLayout zhongjiaView = ViewBindings.findChildViewById(rootView, id);
      if (zhongjiaView == null) {
        break missingId;
      }

      // Cast to LinearLayout because the binding exposes the root with that type; any other root
      // type fails here.
      return new ItemGamePersonLayoutBinding((LinearLayout) rootView, ivUserAvatar, tvUserName,
          zhongjiaView);
    }
    // If only zhongjiaView is missing, the first two lookups succeed, id holds R.id.zhongjiaView,
    // and the message ends with id/zhongjiaView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

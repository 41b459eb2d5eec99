/*
 * Binds the live_game_layout tree, whose root is a ShapeConstraintLayout, to an object with three
 * required children: a close icon, a RecyclerView and a title TextView. inflate builds the tree
 * and delegates to bind. bind checks the ids in order and either returns a fully filled object or
 * throws, naming the first id that is missing.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CustomImageView        closeIcon;

  @NonNull
  public final RecyclerView           rvList;

  @NonNull
  public final TextView               tvTitle;

  private LiveGameLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CustomImageView closeIcon,@NonNull
      RecyclerView rvList,@NonNull
      TextView tvTitle) {
    this.rootView     = rootView;
    this.closeIcon    = closeIcon;
    this.rvList       = rvList;
    this.tvTitle      = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the caller must add
    // getRoot() itself. With true, the root is added to parent here before binding.
    View root = inflater.inflate(R.layout.live_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order close_icon, rvList, tvTitle. After a break, the ids that come
      // later are never checked, so only the first missing one is reported.
      id = R.id.close_icon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ShapeConstraintLayout, otherwise the cast throws.
      return new LiveGameLayoutBinding((ShapeConstraintLayout) rootView, closeIcon, rvList, 
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_game_star_layout view tree in an object whose public final fields hold
 * its seven required child views, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves the children one by one and
 * constructs the binding only after all of them are found. A missing child ends bind with a
 * NullPointerException naming that child's resource, and a root that is not a LinearLayout fails
 * the cast at construction.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_game_star_layout.xml</b>
 * @see ItemGameStarLayoutBinding
 * @see ItemGameStarLayoutBinding#ItemGameStarLayoutBinding
 * @see ItemGameStarLayoutBinding#bind
 * @see ItemGameStarLayoutBinding#inflate
 */
public final class ItemGameStarLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every child field below sits inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvShareBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemGameStarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserAvatar, @NonNull ProgressBar progress,
      @NonNull TextView tvLeftCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProgress, @NonNull ShapeTextView tvShareBtn) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.progress = progress;
    this.tvLeftCount = tvLeftCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvShareBtn = tvShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned view is the layout's own root rather than
   * parent, while a non-null parent still supplies layout params. Passing true with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static ItemGameStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameStarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This id comes from the video player library's resource class, not the app's, so the lookup
      // matches only a view whose id equals that library-declared value.
      id = com.shuyu.gsyvideoplayer.lib.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvLeftCount;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShareBtn;
      ShapeTextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to LinearLayout throws
      // ClassCastException if bind is handed a root of another type.
      return new ItemGameStarLayoutBinding((LinearLayout) rootView, ivUserAvatar, progress,
          tvLeftCount, tvName, tvPrice, tvProgress, tvShareBtn);
    }
    // For example, if the avatar and progress bar are found but tvLeftCount is not, id still holds
    // R.id.tvLeftCount and the message ends with its full resource name, of the form
    // package:id/tvLeftCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

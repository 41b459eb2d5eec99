/*
 * Holds typed references to the views of the item_live_layout resource so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind,
 * which looks up each required child by id, wraps the nested user-level block in its own binding,
 * and builds the holder with final fields. A caller that already has an inflated view can call
 * bind directly. If any required child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root by id, distinct from rootView itself, since the
   * lookup in bind only searches below the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomImageView ivDanFrame;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ImageView ivLeftCornerMark;

  @NonNull
  public final CustomImageView ivLiveIcon;

  @NonNull
  public final ShapeConstraintLayout lianMaiLayout;

  @NonNull
  public final ShapeConstraintLayout pkLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvHotCard;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not a view but the binding of the nested layout, built from the view with id userLevelLayout;
   * reach that layout's views through this object.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private ItemLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CustomImageView ivDanFrame,
      @NonNull LottieAnimationView ivIcon, @NonNull ImageView ivLeftCornerMark,
      @NonNull CustomImageView ivLiveIcon, @NonNull ShapeConstraintLayout lianMaiLayout,
      @NonNull ShapeConstraintLayout pkLayout, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvHotCard, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDanFrame = ivDanFrame;
    this.ivIcon = ivIcon;
    this.ivLeftCornerMark = ivLeftCornerMark;
    this.ivLiveIcon = ivLiveIcon;
    this.lianMaiLayout = lianMaiLayout;
    this.pkLayout = pkLayout;
    this.tvCount = tvCount;
    this.tvHotCard = tvHotCard;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the view is meant for a list or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the view detached; it is attached by hand below only when asked. With attachToParent
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id names the first
    // missing view in the order below; reordering the checks changes which id is reported.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivDanFrame;
      CustomImageView ivDanFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivDanFrame == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_corner_mark;
      ImageView ivLeftCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCornerMark == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      CustomImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.lian_mai_layout;
      ShapeConstraintLayout lianMaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lianMaiLayout == null) {
        break missingId;
      }

      id = R.id.pk_layout;
      ShapeConstraintLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHotCard;
      ShapeTextView tvHotCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCard == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // The nested block's own views are checked by UserLevelLayoutBinding.bind, not by the checks
      // above.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLiveLayoutBinding((ConstraintLayout) rootView, clRoot, ivDanFrame, ivIcon,
          ivLeftCornerMark, ivLiveIcon, lianMaiLayout, pkLayout, tvCount, tvHotCard, tvState,
          tvTitle, binding_userLevelLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/name form for the message, e.g. a missing tv_title yields a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

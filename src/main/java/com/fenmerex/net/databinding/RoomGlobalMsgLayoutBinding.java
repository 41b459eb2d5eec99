/*
 * Binds R.layout.room_global_msg_layout, a RelativeLayout root holding a FrameLayout, a
 * LottieAnimationView and two nested RelativeLayouts. bind looks all four up by ID in the order
 * the fields are declared and throws naming the first one missing. Both inflate overloads inflate
 * without attaching and then call bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenmerex.net.R;

public final class RoomGlobalMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The binding only keeps this reference; it does not configure or start the animation.
   */
  @NonNull
  public final LottieAnimationView laGlobalMsg;

  @NonNull
  public final RelativeLayout rlGlobalMsg;

  /**
   * A separate child from rlGlobalMsg with its own ID; bind requires both to be present.
   */
  @NonNull
  public final RelativeLayout rlGlobalMsgView;

  private RoomGlobalMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LottieAnimationView laGlobalMsg,
      @NonNull RelativeLayout rlGlobalMsg, @NonNull RelativeLayout rlGlobalMsgView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.laGlobalMsg = laGlobalMsg;
    this.rlGlobalMsg = rlGlobalMsg;
    this.rlGlobalMsgView = rlGlobalMsgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGlobalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGlobalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_global_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGlobalMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id values are shared across the app's layouts, so this is the same ID
      // RoomBraodcastLayoutBinding uses, but each binding searches only the tree it was given.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.la_global_msg;
      LottieAnimationView laGlobalMsg = ViewBindings.findChildViewById(rootView, id);
      if (laGlobalMsg == null) {
        break missingId;
      }

      id = R.id.rl_global_msg;
      RelativeLayout rlGlobalMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalMsg == null) {
        break missingId;
      }

      id = R.id.rl_global_msg_view;
      RelativeLayout rlGlobalMsgView = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalMsgView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails only after all four
      // lookups have succeeded.
      return new RoomGlobalMsgLayoutBinding((RelativeLayout) rootView, flContainer, laGlobalMsg,
          rlGlobalMsg, rlGlobalMsgView);
    }
    // Example: if la_global_msg is absent, flContainer has already been found, but id equals
    // R.id.la_global_msg, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

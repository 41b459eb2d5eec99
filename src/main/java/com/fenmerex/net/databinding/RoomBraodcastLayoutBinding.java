/*
 * Binds R.layout.room_braodcast_layout, a RelativeLayout root that contains a FrameLayout and a
 * nested RelativeLayout, both required. The inflate overloads call bind, which looks the two up in
 * order and throws naming the first ID that is absent.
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

import com.fenmerex.net.R;

public final class RoomBraodcastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A child found by ID, not the root, unlike rlTop in NavigatorBinding.
   */
  @NonNull
  public final RelativeLayout rlGlobalMsg;

  private RoomBraodcastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlGlobalMsg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlGlobalMsg = rlGlobalMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBraodcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; a true attachToParent
   * then needs a non-null parent for addView.
   */
  @NonNull
  public static RoomBraodcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_braodcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBraodcastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_global_msg;
      RelativeLayout rlGlobalMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new RoomBraodcastLayoutBinding((RelativeLayout) rootView, flContainer, rlGlobalMsg);
    }
    // Example: if fl_container is absent, id stays R.id.fl_container and rl_global_msg is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_layout_standard resource, whose root is a RelativeLayout, to typed fields for a
 * pause image, surface_container and thumb. inflate builds the tree and passes it to bind. bind
 * checks those three ids in order and throws at the first one missing. A binding is built only
 * when all three are found.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * Fields are final and set only by the private constructor, which bind calls after all three
 * lookups succeed.
 */
public final class VideoLayoutStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView pause;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  private VideoLayoutStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView pause, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.pause = pause;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach, if asked for, is done once through
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.video_layout_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pause;
      CustomImageView pause = ViewBindings.findChildViewById(rootView, R.id.pause);
      if (pause == null) {
        break missingId;
      }

      // The id surface_container maps to the field surfaceContainer. A failure message for it
      // shows surface_container.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of another type throws ClassCastException here,
      // not the missing-view error.
      return new VideoLayoutStandardBinding((RelativeLayout) rootView, pause, surfaceContainer,
          thumb);
    }
    // Reached only through a break. For example, if pause exists but surface_container does not,
    // id holds R.id.surface_container, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

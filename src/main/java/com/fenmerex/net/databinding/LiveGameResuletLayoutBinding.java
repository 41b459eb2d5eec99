/*
 * Gives typed access to the live_game_resulet_layout tree: a LinearLayout root holding two
 * CustomImageView icons, a gift-name TextView, a ShapeTextView and a title TextView. The two
 * inflate overloads turn the layout into views and pass the root to bind. bind resolves each child
 * by id and builds the object only when all five exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it missed.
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

public final class LiveGameResuletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout        rootView;

  @NonNull
  public final CustomImageView      ivGiftIcon;

  @NonNull
  public final CustomImageView      ivGiftIcon2;

  @NonNull
  public final TextView             tvGiftName;

  @NonNull
  public final ShapeTextView        tvSend;

  @NonNull
  public final TextView             tvTitle;

  /**
   * Private, so bind is the only way to make an instance, and every argument has already been
   * checked non-null there.
   */
  private LiveGameResuletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivGiftIcon,@NonNull
      CustomImageView ivGiftIcon2,@NonNull
      TextView tvGiftName,@NonNull
      ShapeTextView tvSend,@NonNull
      TextView tvTitle) {
    this.rootView     = rootView;
    this.ivGiftIcon   = ivGiftIcon;
    this.ivGiftIcon2  = ivGiftIcon2;
    this.tvGiftName   = tvGiftName;
    this.tvSend       = tvSend;
    this.tvTitle      = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameResuletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameResuletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_game_resulet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameResuletLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error. If both ivGiftIcon and tvSend are missing, the message
    // names ivGiftIcon, because the block breaks at the first failure.
    missingId: {
      id = R.id.ivGiftIcon;
      CustomImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon2;
      CustomImageView ivGiftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon2 == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // The type comes from the assignment. If the view with id tvSend is not a ShapeTextView, the
      // lookup throws ClassCastException instead of reporting the view as missing.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveGameResuletLayoutBinding((LinearLayout) rootView, ivGiftIcon, ivGiftIcon2,
          tvGiftName, tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

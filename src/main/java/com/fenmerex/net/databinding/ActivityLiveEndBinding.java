/*
 * Gives typed access to the views of the activity_live_end layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * nine required children by id and either constructs the binding or throws, naming the first
 * missing one. The fields are final and public, so callers read views directly, and getRoot
 * returns the root that was handed to bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityLiveEndBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding contract with a
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat itemLayout1;

  @NonNull
  public final LinearLayoutCompat itemLayout2;

  @NonNull
  public final LinearLayoutCompat itemLayout3;

  @NonNull
  public final CustomImageView ivLiveIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and bind is its only caller, so a binding never exists with a missing view.
   */
  private ActivityLiveEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView closeIcon, @NonNull LinearLayoutCompat itemLayout1,
      @NonNull LinearLayoutCompat itemLayout2, @NonNull LinearLayoutCompat itemLayout3,
      @NonNull CustomImageView ivLiveIcon, @NonNull TextView tvCount, @NonNull TextView tvDiamond,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.ivLiveIcon = ivLiveIcon;
    this.tvCount = tvCount;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, because with true the
    // inflater returns the parent, and bind would receive the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup result is assigned to its declared type through an unchecked generic return, so
    // a view with the right id but another class throws ClassCastException on assignment rather
    // than producing the missing-view message.
    missingId: {
      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayoutCompat itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayoutCompat itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.itemLayout3;
      LinearLayoutCompat itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      CustomImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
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

      // All nine views were found; the root must itself be a ConstraintLayout or this cast throws.
      return new ActivityLiveEndBinding((ConstraintLayout) rootView, closeIcon, itemLayout1,
          itemLayout2, itemLayout3, ivLiveIcon, tvCount, tvDiamond, tvTime, tvUserName);
    }
    // Gives a message such as "Missing required view with ID: com.fenmerex.net:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without a result, and both inflate overloads pass it on to their
    // caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

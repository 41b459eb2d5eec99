/*
 * Binds the user_level_layout resource, whose root is a ConstraintLayout. It is used on its own or
 * as the section nested inside UserInfoDialogLayoutBinding. inflate produces the view tree and
 * passes it to bind. bind checks four children in order and builds the object only if all of them
 * are present; otherwise it throws naming the first one missing.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class UserLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivGuardLevel;

  @NonNull
  public final CustomImageView ivUserLevel;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ShapeTextView tvUserLevel;

  private UserLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivGuardLevel, @NonNull CustomImageView ivUserLevel,
      @NonNull RecyclerView rvLabel, @NonNull ShapeTextView tvUserLevel) {
    this.rootView = rootView;
    this.ivGuardLevel = ivGuardLevel;
    this.ivUserLevel = ivUserLevel;
    this.rvLabel = rvLabel;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The single attach happens through addView, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is ivGuardLevel, ivUserLevel, rvLabel, tvUserLevel. If rvLabel is missing,
    // id holds R.id.rvLabel when the break happens, and the message ends in id/rvLabel.
    missingId: {
      id = R.id.ivGuardLevel;
      CustomImageView ivGuardLevel = ViewBindings.findChildViewById(rootView, R.id.ivGuardLevel);
      if (ivGuardLevel == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      CustomImageView ivUserLevel = ViewBindings.findChildViewById(rootView, R.id.ivUserLevel);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, R.id.rvLabel);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ShapeTextView tvUserLevel = ViewBindings.findChildViewById(rootView, R.id.tvUserLevel);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. When this binding is built from
      // UserInfoDialogLayoutBinding, the included view must also be a ConstraintLayout.
      return new UserLevelLayoutBinding((ConstraintLayout) rootView, ivGuardLevel, ivUserLevel,
          rvLabel, tvUserLevel);
    }
    // Reached only when a lookup returned null. It turns the saved id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

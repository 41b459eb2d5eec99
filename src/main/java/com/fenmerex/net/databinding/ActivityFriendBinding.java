/*
 * Binds R.layout.activity_friend under a ConstraintLayout root and exposes four required children:
 * a CustomImageView, a RecyclerView, a TextView and an untyped View. inflate builds the tree and
 * calls bind, which checks the four ids in field order. bind throws on the first missing id and
 * reports its resource name. Only a complete set reaches the private constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvziti;

  /**
   * Typed as plain View, so any view type with id v_host_switch satisfies the lookup; callers need
   * a cast to use widget-specific methods.
   */
  @NonNull
  public final View vHostSwitch;

  private ActivityFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView closeBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvziti, @NonNull View vHostSwitch) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
    this.tvziti = tvziti;
    this.vHostSwitch = vHostSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. A given
    // parent only supplies layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Uses the RecyclerView id from com.calnorel.fb_effect.R rather than this package's R.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvziti;
      TextView tvziti = ViewBindings.findChildViewById(rootView, id);
      if (tvziti == null) {
        break missingId;
      }

      id = R.id.v_host_switch;
      View vHostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vHostSwitch == null) {
        break missingId;
      }

      return new ActivityFriendBinding((ConstraintLayout) rootView, closeBtn, recyclerView, tvziti,
          vHostSwitch);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

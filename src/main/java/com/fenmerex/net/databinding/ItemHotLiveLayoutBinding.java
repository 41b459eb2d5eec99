/*
 * Inflates or wraps the item_hot_live_layout view tree and keeps typed references to its seven
 * named child views under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the instance through the private
 * constructor or throws an exception naming the first id it could not find. Every field is final
 * and set once, so an instance keeps pointing at the views found when bind ran.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemHotLiveLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final CustomImageView ivLiveIcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomImageView xuwei;

  private ItemHotLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull CustomImageView ivImage, @NonNull CustomImageView ivLiveIcon,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle, @NonNull CustomImageView xuwei) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.ivImage = ivImage;
    this.ivLiveIcon = ivLiveIcon;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.xuwei = xuwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater returns the parent, not the layout root,
    // when it attaches. Attaching by hand below lets bind always receive the inflated root. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_hot_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLiveLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id still naming the
    // missing view. Reaching the return means all seven were found. For example, if contentLayout
    // and itemLayout are found but ivImage is not, id is R.id.ivImage at the break, and
    // ivLiveIcon, tvLocation, tvTitle and xuwei are never looked up.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      CustomImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xuwei;
      CustomImageView xuwei = ViewBindings.findChildViewById(rootView, id);
      if (xuwei == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ItemHotLiveLayoutBinding((LinearLayout) rootView, contentLayout, itemLayout,
          ivImage, ivLiveIcon, tvLocation, tvTitle, xuwei);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in
    // something like <package>:id/ivImage rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

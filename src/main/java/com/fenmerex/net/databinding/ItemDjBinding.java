/*
 * Turns the item_dj resource into a typed holder for its FrameLayout root, the ivImg
 * CustomImageView, the llItem LinearLayout and the tvName, tvPrice and tvState text views. Both
 * inflate overloads create the tree and pass its root to bind, which finds each of the five
 * children below the root. The private constructor runs only after every lookup has succeeded, so
 * a holder never has a null view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemDjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  private ItemDjBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivImg,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; addView is called separately so the binding keeps
    // the inflated view as its root.
    View root = inflater.inflate(R.layout.item_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDjBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // The order ivImg, llItem, tvName, tvPrice, tvState decides what is reported: with tvName and
    // tvState both absent, id becomes tvName and the exception names it alone.
    missingId: {
      CustomImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.ivImg);
      if (ivImg == null) {
        id = R.id.ivImg;
        break missingId;
      }

      LinearLayout llItem = ViewBindings.findChildViewById(rootView, R.id.llItem);
      if (llItem == null) {
        id = R.id.llItem;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }

      // The unchecked cast requires the root to be a FrameLayout.
      return new ItemDjBinding((FrameLayout) rootView, ivImg, llItem, tvName, tvPrice, tvState);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

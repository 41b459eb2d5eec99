/*
 * Binds item_lianghao: a FrameLayout root with a CustomImageView ivImg, a LinearLayout llItem and
 * three TextViews, tvName, tvPrice and tvState. Both inflate overloads pass the new tree to bind.
 * bind checks the five ids in field order and returns a binding only when every one is found, or
 * else throws an exception naming the first that is absent.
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

public final class ItemLianghaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Plain TextView. Its content is set by whatever code holds the binding.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  private ItemLianghaoBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivImg,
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
  public static ItemLianghaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianghaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned as is. Attaching through addView happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lianghao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianghaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups stop at the first gap. For example, with ivImg and llItem found but tvName missing,
    // id is R.id.tvName at the break, and tvPrice and tvState are never looked up.
    missingId: {
      id = R.id.ivImg;
      CustomImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only when all five views exist. The cast still throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemLianghaoBinding((FrameLayout) rootView, ivImg, llItem, tvName, tvPrice,
          tvState);
    }
    // Resolves the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

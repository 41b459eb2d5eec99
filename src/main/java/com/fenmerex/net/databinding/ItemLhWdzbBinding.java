/*
 * Binds item_lh_wdzb: a FrameLayout root with a nested FrameLayout flBg, a CustomImageView ivImg,
 * a LinearLayout llItem and three TextViews, tvEndtime, tvNo and tvState. inflate builds the tree
 * and hands it to bind. bind looks up the six ids in field order, stops at the first one missing
 * and throws an exception naming it, and otherwise builds the binding from all six.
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

public final class ItemLhWdzbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the FrameLayout root. Only the outer one is returned by getRoot.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  private ItemLhWdzbBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull CustomImageView ivImg, @NonNull LinearLayout llItem, @NonNull TextView tvEndtime,
      @NonNull TextView tvNo, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvEndtime = tvEndtime;
    this.tvNo = tvNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLhWdzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLhWdzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root and not the parent. The
    // addView below does the attaching, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_lh_wdzb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLhWdzbBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Six lookups in the order flBg, ivImg, llItem, tvEndtime, tvNo, tvState. For example, if the
    // first three are found but tvEndtime is not, id holds R.id.tvEndtime at the break and tvNo
    // and tvState are never searched.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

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

      id = R.id.tvEndtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root cast still throws
      // ClassCastException if the top view is not a FrameLayout.
      return new ItemLhWdzbBinding((FrameLayout) rootView, flBg, ivImg, llItem, tvEndtime, tvNo,
          tvState);
    }
    // The resource name replaces the raw int, so the message identifies the missing view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dj_wdzb layout, whose root is a FrameLayout, to six typed fields: flBg, ivIcon,
 * llItem, tvEndtime, tvName and tvState. inflate creates the tree from the layout resource,
 * optionally attaches it to a parent, and then calls bind. bind resolves each view beneath the
 * root in a fixed order and throws at the first one that cannot be found. bind also accepts a root
 * inflated by other code, as long as its structure matches the layout.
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

public final class ItemDjWdzbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, after every lookup has succeeded, so each public field refers to a real
   * view inside rootView.
   */
  private ItemDjWdzbBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull CustomImageView ivIcon, @NonNull LinearLayout llItem, @NonNull TextView tvEndtime,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvEndtime = tvEndtime;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDjWdzbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so the caller
    // must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDjWdzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself, which lets bind always
    // receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_dj_wdzb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDjWdzbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookups run from flBg to tvState. If both ivIcon and tvName are missing, only ivIcon is
    // reported, because the block exits at the first miss.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The generic result takes the type of the variable it is assigned to. A view with this id
      // that is not a CustomImageView throws ClassCastException here instead of producing null.
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemDjWdzbBinding((FrameLayout) rootView, flBg, ivIcon, llItem, tvEndtime, tvName,
          tvState);
    }
    // Turns the numeric id left by the last lookup into a readable name, so the exception names
    // the missing view, for example one ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

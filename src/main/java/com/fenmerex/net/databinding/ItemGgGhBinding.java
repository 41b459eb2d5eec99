/*
 * Binds the item_gg_gh view tree to a FrameLayout root with a CircleImageView and three TextViews
 * as required children. Both inflate overloads funnel into bind, which fetches the children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_gg_gh.xml</b>
 * @see ItemGgGhBinding
 * @see ItemGgGhBinding#ItemGgGhBinding
 * @see ItemGgGhBinding#bind
 * @see ItemGgGhBinding#inflate
 */
public final class ItemGgGhBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvNickName;

  private ItemGgGhBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHeadImg,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the attach is done here through addView
   * rather than by the inflater, which is always called with false.
   */
  @NonNull
  public static ItemGgGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gg_gh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgGhBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups search the views below rootView, so an id carried only by the root itself would not
    // satisfy them.
    missingId: {
      id = R.id.ivHeadImg;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only with all four children found; a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemGgGhBinding((FrameLayout) rootView, ivHeadImg, tvContent, tvCreateDate,
          tvNickName);
    }
    // getResourceName expands the int id into its package:id/name form; for example,
    // R.id.tvCreateDate when only that view is missing. An id unknown to these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

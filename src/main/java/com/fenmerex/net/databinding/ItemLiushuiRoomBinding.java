/*
 * Binds the item_liushui_room layout, whose root is a FrameLayout holding a CircleImageView
 * ivHeadImg, a ShapeTextView tvGhName and the TextViews tvNickName and tvZuanshi. inflate hands
 * the inflated root to bind, which resolves all four children in a fixed order and stops at the
 * first one absent.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiushuiRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ShapeTextView tvGhName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvZuanshi;

  private ItemLiushuiRoomBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeadImg, @NonNull ShapeTextView tvGhName,
      @NonNull TextView tvNickName, @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.tvGhName = tvGhName;
    this.tvNickName = tvNickName;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiushuiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiushuiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; attachToParent decides
    // separately whether addView is called.
    View root = inflater.inflate(R.layout.item_liushui_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiushuiRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the search, so the value left in id
    // after a break identifies the missing child. With ivHeadImg and tvGhName present but
    // tvNickName absent, id is R.id.tvNickName, tvZuanshi is never looked up, and the thrown
    // message names tvNickName.
    missingId: {
      id = R.id.ivHeadImg;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tvGhName;
      ShapeTextView tvGhName = ViewBindings.findChildViewById(rootView, id);
      if (tvGhName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      return new ItemLiushuiRoomBinding((FrameLayout) rootView, ivHeadImg, tvGhName, tvNickName,
          tvZuanshi);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

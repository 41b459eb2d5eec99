/*
 * Inflates item_manager_room and binds its LinearLayout root to eight required children: four
 * image views, one of them a CircleImageView from the hdodenhof library, and four text views, two
 * of them ShapeTextView. Both inflate overloads flow into bind, which resolves the ids one at a
 * time in field order, from ivCfIcon to tvNickName. It reaches the private constructor only after
 * all eight succeed. A returned binding therefore holds a view in every field, and the fields are
 * final.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemManagerRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivCfIcon;

  @NonNull
  public final CustomImageView ivGzIcon;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final ShapeTextView tvCfLevel;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final ShapeTextView tvGzLevel;

  @NonNull
  public final TextView tvNickName;

  /**
   * Parameters arrive in the order bind resolves them and are stored without checks. Because the
   * constructor is private, bind is the only way to supply them.
   */
  private ItemManagerRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivCfIcon, @NonNull CustomImageView ivGzIcon,
      @NonNull CircleImageView ivIcon, @NonNull CustomImageView ivSex,
      @NonNull ShapeTextView tvCfLevel, @NonNull TextView tvDo, @NonNull ShapeTextView tvGzLevel,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivCfIcon = ivCfIcon;
    this.ivGzIcon = ivGzIcon;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvCfLevel = tvCfLevel;
    this.tvDo = tvDo;
    this.tvGzLevel = tvGzLevel;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the returned root has no parent and no
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manager_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerRoomBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Up to eight lookups run before the constructor, and each lookup moves id forward. A break
    // therefore leaves id naming the first absent child: with ivSex and tvDo both gone, R.id.ivSex
    // is reported.
    missingId: {
      id = R.id.ivCfIcon;
      CustomImageView ivCfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCfIcon == null) {
        break missingId;
      }

      id = R.id.ivGzIcon;
      CustomImageView ivGzIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGzIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The generic lookup's result is cast to CircleImageView at this assignment. A view of
      // another class under ivIcon throws ClassCastException rather than taking the break.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvCfLevel;
      ShapeTextView tvCfLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCfLevel == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvGzLevel;
      ShapeTextView tvGzLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGzLevel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemManagerRoomBinding((LinearLayout) rootView, ivCfIcon, ivGzIcon, ivIcon, ivSex,
          tvCfLevel, tvDo, tvGzLevel, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

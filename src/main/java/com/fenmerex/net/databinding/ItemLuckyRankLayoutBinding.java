/*
 * Inflates item_lucky_rank_layout and binds its LinearLayout root to four required children: the
 * ivUserIcon image, the tvContent TagTextView, the tvNum ShapeTextView and the tvTime TextView.
 * Either inflate overload ends in bind, which searches the tree for each id in field order. bind
 * builds the binding only when all four are found and throws on the first missing one.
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
import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLuckyRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserIcon;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemLuckyRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserIcon, @NonNull TagTextView tvContent,
      @NonNull ShapeTextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Adding the root to parent
    // is left to the attachToParent check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_lucky_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyRankLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // findChildViewById is generic, so the cast to TagTextView happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // break.
      TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLuckyRankLayoutBinding((LinearLayout) rootView, ivUserIcon, tvContent, tvNum,
          tvTime);
    }
    // Only reached through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

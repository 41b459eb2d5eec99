/*
 * Inflates the item_live_share_layout resource and keeps typed references to its LinearLayout root
 * and its ivUserAvatar, tvShareBtn and tvUserName children. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind either finds all three children or
 * throws, so a returned binding never holds a null view.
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

public final class ItemLiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final ShapeTextView tvShareBtn;

  @NonNull
  public final TextView tvUserName;

  private ItemLiveShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivUserAvatar, @NonNull ShapeTextView tvShareBtn,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvShareBtn = tvShareBtn;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root gets layout parameters from it.
   * Attaching happens by hand afterwards, and a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShareLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // A successful lookup returns from inside this block, so the lines after it run only after a
    // break, with id still set to the missing child. If tvShareBtn and tvUserName are both absent,
    // tvShareBtn is reported because it is checked first.
    missingId: {
      id = R.id.ivUserAvatar;
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvShareBtn;
      ShapeTextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the bound tree's root is not a
      // LinearLayout.
      return new ItemLiveShareLayoutBinding((LinearLayout) rootView, ivUserAvatar, tvShareBtn,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_live_qunxiong_layout resource: a LinearLayout root with four CustomImageViews, a
 * plain View and three TextViews, every one required. Either inflate overload builds the tree and
 * calls bind, which finds children by id in a fixed order and returns a holder with all eight set,
 * or throws with the name of the first id it could not find.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveQunxiongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView itemBg;

  @NonNull
  public final CustomImageView ivAdd;

  @NonNull
  public final CustomImageView ivBeishu;

  @NonNull
  public final CustomImageView ivGameIcon;

  /**
   * Typed only as View, so any widget with id shadowView satisfies the lookup in bind.
   */
  @NonNull
  public final View shadowView;

  /**
   * tvBeiShu and ivBeishu differ in case and are two separate ids and fields.
   */
  @NonNull
  public final TextView tvBeiShu;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveQunxiongLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView itemBg, @NonNull CustomImageView ivAdd,
      @NonNull CustomImageView ivBeishu, @NonNull CustomImageView ivGameIcon,
      @NonNull View shadowView, @NonNull TextView tvBeiShu, @NonNull TextView tvGameName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivAdd = ivAdd;
    this.ivBeishu = ivBeishu;
    this.ivGameIcon = ivGameIcon;
    this.shadowView = shadowView;
    this.tvBeiShu = tvBeiShu;
    this.tvGameName = tvGameName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQunxiongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params; pass the container to the other
    // overload to get its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQunxiongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_live_qunxiong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveQunxiongLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemBg;
      CustomImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      CustomImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBeishu;
      CustomImageView ivBeishu = ViewBindings.findChildViewById(rootView, id);
      if (ivBeishu == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      CustomImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // ViewBindings.findChildViewById searches below rootView only, so an id set on the root
      // itself would not be found here.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvBeiShu;
      TextView tvBeiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiShu == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the LinearLayout cast throws if the layout's
      // root is another type.
      return new ItemLiveQunxiongLayoutBinding((LinearLayout) rootView, itemBg, ivAdd, ivBeishu,
          ivGameIcon, shadowView, tvBeiShu, tvGameName, tvPrice);
    }
    // id holds the id of the first failed lookup; its resource name forms the message, e.g. one
    // ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

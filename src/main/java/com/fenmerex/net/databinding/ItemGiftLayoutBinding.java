/*
 * Binds the item_gift_layout view tree to a ConstraintLayout root with five required children: a
 * CustomImageView, a ShapeConstraintLayout and three TextViews. inflate creates the tree and hands
 * its root to bind. bind resolves the children in order and returns a binding only when all exist,
 * otherwise throwing a NullPointerException naming the first missing id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_gift_layout.xml</b>
 * @see ItemGiftLayoutBinding
 * @see ItemGiftLayoutBinding#ItemGiftLayoutBinding
 * @see ItemGiftLayoutBinding#bind
 * @see ItemGiftLayoutBinding#inflate
 */
public final class ItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView giftIcon;

  /**
   * Nested ShapeConstraintLayout looked up by the item_layout id, whose snake_case form differs
   * from the field name.
   */
  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftCoins;

  @NonNull
  public final TextView tvGiftName;

  private ItemGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView giftIcon, @NonNull ShapeConstraintLayout itemLayout,
      @NonNull TextView tvCount, @NonNull TextView tvGiftCoins, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.itemLayout = itemLayout;
    this.tvCount = tvCount;
    this.tvGiftCoins = tvGiftCoins;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so the returned view is the item root; attaching happens in
   * the next step and needs parent to be non-null.
   */
  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giftIcon;
      CustomImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // The resource id is item_layout, so an exception from this check names item_layout, not
      // itemLayout.
      id = R.id.item_layout;
      ShapeConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGiftCoins;
      TextView tvGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoins == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; bind requires a ConstraintLayout root,
      // otherwise the cast throws ClassCastException.
      return new ItemGiftLayoutBinding((ConstraintLayout) rootView, giftIcon, itemLayout, tvCount,
          tvGiftCoins, tvGiftName);
    }
    // For instance, with giftIcon and item_layout found but tvCount missing, id stays at
    // R.id.tvCount and the message ends with its package:id/tvCount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_gift_record view tree to a ConstraintLayout root with seven required children:
 * five TextViews and two CustomImageViews. Both inflate overloads end in bind, which checks the
 * children in alphabetical field order. bind builds the binding only after all are found; the
 * first missing one aborts it with a NullPointerException carrying its resource name.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_gift_record.xml</b>
 * @see ItemGiftRecordBinding
 * @see ItemGiftRecordBinding#ItemGiftRecordBinding
 * @see ItemGiftRecordBinding#bind
 * @see ItemGiftRecordBinding#inflate
 */
public final class ItemGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final CustomImageView giftIv;

  @NonNull
  public final CustomImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Constructor parameters follow the same order as the lookups in bind, its only caller, so each
   * argument is already null-checked.
   */
  private ItemGiftRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull TextView descTv, @NonNull CustomImageView giftIv, @NonNull CustomImageView headIv,
      @NonNull TextView nameTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.descTv = descTv;
    this.giftIv = giftIv;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, letting a non-null parent supply layout params;
   * attachToParent true then adds it via addView, which a null parent cannot do.
   */
  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Because the checks run in order, missing headIv and timeTv together report only headIv.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      CustomImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.headIv;
      CustomImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven views exist here; the cast demands a ConstraintLayout root and otherwise throws
      // ClassCastException.
      return new ItemGiftRecordBinding((ConstraintLayout) rootView, countTv, descTv, giftIv, headIv,
          nameTv, timeTv, titleTv);
    }
    // For example, with the first four found and nameTv absent, id equals R.id.nameTv, so the
    // message ends in the package:id/nameTv name. An id unknown to these resources would make
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_chongzhi resource into a typed holder for its ConstraintLayout root and the
 * ivIcon, llNum, tvDescription, tvMoney and tvZuanshi children. The inflate overloads build the
 * tree and hand its root to bind, which finds each child under the root and constructs the holder
 * only if all are present. llItem is not looked up: it is the root view itself, so rootView and
 * llItem refer to one object.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemChongzhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  /**
   * Same instance as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvZuanshi;

  private ItemChongzhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivIcon, @NonNull ConstraintLayout llItem,
      @NonNull LinearLayout llNum, @NonNull TextView tvDescription, @NonNull TextView tvMoney,
      @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llNum = llNum;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChongzhiBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Children are checked in the order ivIcon, llNum, tvDescription, tvMoney, tvZuanshi; the
    // first one missing sets id and ends the block, so later absences are not reported.
    missingId: {
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      // llItem is the root itself, taken by a cast with no lookup, so it has no missing-view
      // check; a root of another type fails here with a ClassCastException.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      LinearLayout llNum = ViewBindings.findChildViewById(rootView, R.id.llNum);
      if (llNum == null) {
        id = R.id.llNum;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tvMoney);
      if (tvMoney == null) {
        id = R.id.tvMoney;
        break missingId;
      }

      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, R.id.tvZuanshi);
      if (tvZuanshi == null) {
        id = R.id.tvZuanshi;
        break missingId;
      }

      return new ItemChongzhiBinding((ConstraintLayout) rootView, ivIcon, llItem, llNum,
          tvDescription, tvMoney, tvZuanshi);
    }
    // getResourceName gives the full resource name of the absent id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

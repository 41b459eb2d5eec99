/*
 * Turns the item_checkin_layout resource into a typed holder for its LinearLayout root, three
 * CustomImageView children (ivBeiKe, ivCheck, ivGift) and two text views (tvBeiKe, tvDayCont). The
 * inflate overloads build the tree and pass its root to bind, which looks up the five children and
 * constructs the holder only when every one is present. A missing child aborts with a
 * NullPointerException naming it, so a holder never carries a null view.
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

public final class ItemCheckinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivBeiKe;

  @NonNull
  public final CustomImageView ivCheck;

  @NonNull
  public final CustomImageView ivGift;

  @NonNull
  public final TextView tvBeiKe;

  @NonNull
  public final TextView tvDayCont;

  private ItemCheckinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivBeiKe, @NonNull CustomImageView ivCheck,
      @NonNull CustomImageView ivGift, @NonNull TextView tvBeiKe, @NonNull TextView tvDayCont) {
    this.rootView = rootView;
    this.ivBeiKe = ivBeiKe;
    this.ivCheck = ivCheck;
    this.ivGift = ivGift;
    this.tvBeiKe = tvBeiKe;
    this.tvDayCont = tvDayCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false plus a separate addView keeps the returned binding rooted at the inflated
    // LinearLayout instead of at parent.
    View root = inflater.inflate(R.layout.item_checkin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Lookups follow a fixed order, ivBeiKe first and tvDayCont last; the first null sets id and
    // jumps past the return, so with ivCheck and tvBeiKe both absent only ivCheck is reported.
    missingId: {
      CustomImageView ivBeiKe = ViewBindings.findChildViewById(rootView, R.id.ivBeiKe);
      if (ivBeiKe == null) {
        id = R.id.ivBeiKe;
        break missingId;
      }

      CustomImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
      if (ivCheck == null) {
        id = R.id.ivCheck;
        break missingId;
      }

      CustomImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ivGift);
      if (ivGift == null) {
        id = R.id.ivGift;
        break missingId;
      }

      TextView tvBeiKe = ViewBindings.findChildViewById(rootView, R.id.tvBeiKe);
      if (tvBeiKe == null) {
        id = R.id.tvBeiKe;
        break missingId;
      }

      TextView tvDayCont = ViewBindings.findChildViewById(rootView, R.id.tvDayCont);
      if (tvDayCont == null) {
        id = R.id.tvDayCont;
        break missingId;
      }

      // Reached only when all five lookups succeeded; the unchecked cast requires the root to be a
      // LinearLayout.
      return new ItemCheckinLayoutBinding((LinearLayout) rootView, ivBeiKe, ivCheck, ivGift,
          tvBeiKe, tvDayCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

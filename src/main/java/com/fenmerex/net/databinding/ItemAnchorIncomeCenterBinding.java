/*
 * Binds item_anchor_income_center, whose RelativeLayout root is also exposed as rlThisWeekTitle,
 * plus three TextViews. bind takes rlThisWeekTitle by casting the root, then finds tv_this_date,
 * tv_this_income and tv_this_time in that order. If any lookup returns null, the search stops and
 * a NullPointerException names that id; otherwise rootView and rlThisWeekTitle both end up
 * pointing at the same view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class ItemAnchorIncomeCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through it apply to the root layout.
   */
  @NonNull
  public final RelativeLayout rlThisWeekTitle;

  @NonNull
  public final TextView tvThisDate;

  @NonNull
  public final TextView tvThisIncome;

  @NonNull
  public final TextView tvThisTime;

  private ItemAnchorIncomeCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlThisWeekTitle, @NonNull TextView tvThisDate,
      @NonNull TextView tvThisIncome, @NonNull TextView tvThisTime) {
    this.rootView = rootView;
    this.rlThisWeekTitle = rlThisWeekTitle;
    this.tvThisDate = tvThisDate;
    this.tvThisIncome = tvThisIncome;
    this.tvThisTime = tvThisTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorIncomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorIncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_income_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorIncomeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself rather than by id lookup, so it cannot be absent. A root that
      // is not a RelativeLayout throws ClassCastException here, before any child is looked up.
      RelativeLayout rlThisWeekTitle = (RelativeLayout) rootView;

      id = R.id.tv_this_date;
      TextView tvThisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThisDate == null) {
        break missingId;
      }

      id = R.id.tv_this_income;
      TextView tvThisIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvThisIncome == null) {
        break missingId;
      }

      id = R.id.tv_this_time;
      TextView tvThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThisTime == null) {
        break missingId;
      }

      return new ItemAnchorIncomeCenterBinding((RelativeLayout) rootView, rlThisWeekTitle,
          tvThisDate, tvThisIncome, tvThisTime);
    }
    // For example, a root with tv_this_date but no tv_this_income reaches here with id at
    // R.id.tv_this_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

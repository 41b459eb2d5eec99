/*
 * Wraps fragment_day_rank_layout with typed references to a finish button, a refreshable list, a
 * time row and six time labels. inflate builds the tree and passes it to bind. bind requires all
 * ten children, checked one by one in the order written. The first absent one stops the checks and
 * raises a NullPointerException carrying its resource name, so a returned binding has no null
 * fields.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class FragmentDayRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView actionFinishBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final ShapeTextView tvTime1;

  @NonNull
  public final ShapeTextView tvTime2;

  @NonNull
  public final ShapeTextView tvTime3;

  @NonNull
  public final ShapeTextView tvTime4;

  @NonNull
  public final ShapeTextView tvTime5;

  @NonNull
  public final ShapeTextView tvTime6;

  /**
   * Private, so every instance goes through the full set of checks in bind.
   */
  private FragmentDayRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView actionFinishBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayoutCompat timeLayout,
      @NonNull ShapeTextView tvTime1, @NonNull ShapeTextView tvTime2, @NonNull ShapeTextView tvTime3,
      @NonNull ShapeTextView tvTime4, @NonNull ShapeTextView tvTime5,
      @NonNull ShapeTextView tvTime6) {
    this.rootView = rootView;
    this.actionFinishBtn = actionFinishBtn;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.timeLayout = timeLayout;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent only if attachToParent is true; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_day_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup yields null, the code breaks out of this block, and id names that view in the
    // exception below.
    missingId: {
      // The lookup is typed as ShapeTextView, so the view under action_finish_btn must be that
      // class.
      id = R.id.action_finish_btn;
      ShapeTextView actionFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionFinishBtn == null) {
        break missingId;
      }

      // This id belongs to the com.calnorel.fb_effect resource class, not this app's R, so the layout
      // must declare the list under it.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // The row is a LinearLayoutCompat and is held apart from its six labels, which are looked up
      // one at a time after it.
      id = R.id.time_layout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // tvTime1 through tvTime6 are checked in numeric order; if tvTime3 and tvTime5 were both
      // missing, only tvTime3 would be reported.
      id = R.id.tvTime1;
      ShapeTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      ShapeTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      ShapeTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      ShapeTextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      ShapeTextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tvTime6;
      ShapeTextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentDayRankLayoutBinding((LinearLayout) rootView, actionFinishBtn,
          recyclerView, smartLayout, timeLayout, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5,
          tvTime6);
    }
    // getResourceName gives a readable id for the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

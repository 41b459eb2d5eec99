/*
 * Provides typed access to the live_recommand_dialog_layout view tree: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout, three ShapeTextViews and a plain TextView. Creation always
 * goes through bind, either directly on an existing view or through the inflate overloads. bind
 * checks all six ids before the private constructor stores them, and the fields are final, so the
 * references stay fixed for the binding's life.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class LiveRecommandDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ShapeTextView tvChange;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final ShapeTextView tvGoOn;

  @NonNull
  public final TextView tvTips;

  private LiveRecommandDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull ShapeTextView tvChange, @NonNull ShapeTextView tvExit, @NonNull ShapeTextView tvGoOn,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvChange = tvChange;
    this.tvExit = tvExit;
    this.tvGoOn = tvGoOn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommandDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; passing true for attachToParent with a null
    // parent would fail at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommandDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_recommand_dialog_layout, parent, false);
    if (attachToParent) {
      // The root is added only after it was inflated detached, so root remains the layout's own
      // top view rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommandDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups share one exit: each null result breaks out with id set to that view's id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // tvChange, tvExit and tvGoOn are typed as ShapeTextView; a view with one of these ids but
      // another class would throw ClassCastException at the assignment.
      id = R.id.tvChange;
      ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvExit;
      ShapeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGoOn;
      ShapeTextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a LinearLayout, or the cast throws.
      return new LiveRecommandDialogLayoutBinding((LinearLayout) rootView, recyclerView,
          smartLayout, tvChange, tvExit, tvGoOn, tvTips);
    }
    // Example: with recyclerView and smartLayout present but tvChange absent, id is R.id.tvChange
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

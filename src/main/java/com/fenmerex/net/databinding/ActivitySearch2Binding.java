/*
 * Wraps a search layout and exposes a CustomImageView, an EditText, a RecyclerView, a
 * ShapeConstraintLayout, a SmartRefreshLayout and a cancel TextView as non-null fields. Both
 * inflate methods end in bind, which finds all six views by id in a fixed order and creates the
 * object only when every one is present. The first missing id becomes a NullPointerException that
 * names it.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivitySearch2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the view it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView clearEdt;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so an instance only comes from bind after all six lookups succeeded.
   */
  private ActivitySearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView clearEdt, @NonNull EditText edtSearch,
      @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout searchLayout,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clearEdt = clearEdt;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartLayout = smartLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves the
    // missing id in it for the error message.
    missingId: {
      id = R.id.clearEdt;
      // findChildViewById looks only below rootView, in its children and their subtrees.
      CustomImageView clearEdt = ViewBindings.findChildViewById(rootView, id);
      if (clearEdt == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // This id comes from com.calnorel.fb_effect.R, not this package's R. The layout must carry that
      // id for the lookup to succeed.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivitySearch2Binding((ConstraintLayout) rootView, clearEdt, edtSearch,
          recyclerView, searchLayout, smartLayout, tvCancel);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

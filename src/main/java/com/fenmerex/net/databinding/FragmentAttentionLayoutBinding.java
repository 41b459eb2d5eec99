/*
 * Wraps fragment_attention_layout with typed references to a list, its refresh container, an
 * empty-state group and the header views. inflate builds the tree and passes it to bind. bind
 * checks seven required children in a fixed order, and the binding is constructed only when all
 * seven are found. A missing child ends the checks and throws a NullPointerException naming that
 * id, so later ids are never tried.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class FragmentAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CustomImageView tabIndicator;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectName;

  private FragmentAttentionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull CustomImageView tabIndicator, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tabIndicator = tabIndicator;
    this.tvNoData = tvNoData;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the tree is added to it only when
    // attachToParent is true. A null parent then throws.
    View root = inflater.inflate(R.layout.fragment_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id holding the resource id that found no view, and the code
    // after the block uses it for the message.
    missingId: {
      // ivNoData and tabIndicator are both CustomImageView, so their ids must point at views of
      // that class or the assignment fails with a ClassCastException.
      id = R.id.ivNoData;
      CustomImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The id ll_no_data maps to the field llNoData, and the layout must declare a LinearLayout
      // under it.
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The recycler view id comes from the com.calnorel.fb_effect resource class rather than this
      // app's R, so the layout must use that id.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh container uses the app's own smart_layout id, unlike the list above it.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Looked up after the list and refresh views, so a layout missing several views reports only
      // the earliest in this order.
      id = R.id.tabIndicator;
      CustomImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout root.
      return new FragmentAttentionLayoutBinding((ConstraintLayout) rootView, ivNoData, llNoData,
          recyclerView, smartLayout, tabIndicator, tvNoData, tvSelectName);
    }
    // The numeric id becomes a package:type/name string so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

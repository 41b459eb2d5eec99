/*
 * Binds the item_live_enter_msg_layout layout: a LinearLayout root with the CustomImageViews bgIv
 * and emptyView, the ShapeConstraintLayout labelLayout, the TagTextView tagTextView and a plain
 * View viewTouchHead. Both inflate overloads route through bind, which checks the five children in
 * declaration order and throws for the first that cannot be found.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveEnterMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView bgIv;

  @NonNull
  public final CustomImageView emptyView;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TagTextView tagTextView;

  /**
   * This field is typed only as View, so the lookup in bind accepts any view class carrying this
   * id.
   */
  @NonNull
  public final View viewTouchHead;

  private ItemLiveEnterMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView bgIv, @NonNull CustomImageView emptyView,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TagTextView tagTextView,
      @NonNull View viewTouchHead) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.emptyView = emptyView;
    this.labelLayout = labelLayout;
    this.tagTextView = tagTextView;
    this.viewTouchHead = viewTouchHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEnterMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent and never attaches, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEnterMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_enter_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEnterMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null rather than throwing when a child is absent, and each null
    // triggers a break with id already set. If only viewTouchHead is missing, four lookups succeed
    // and the exception names viewTouchHead.
    missingId: {
      id = R.id.bgIv;
      CustomImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TagTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.viewTouchHead;
      View viewTouchHead = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchHead == null) {
        break missingId;
      }

      // Every reference is checked before this point, so the constructor receives five non-null
      // children plus the cast root.
      return new ItemLiveEnterMsgLayoutBinding((LinearLayout) rootView, bgIv, emptyView, labelLayout,
          tagTextView, viewTouchHead);
    }
    // The resource name, not the raw integer, goes into the message, so the failing layout entry
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

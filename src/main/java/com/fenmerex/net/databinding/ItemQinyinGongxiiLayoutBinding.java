/*
 * Resolves item_qinyin_gongxii_layout into a LinearLayout root plus two required children, the
 * CustomImageView ivIcon and the ShapeTextView tvId. inflate creates the tree, optionally attaches
 * it to a parent, and passes it to bind. bind checks ivIcon before tvId and throws at the first
 * one missing. Its fields match ItemQinyinJiangchiLayoutBinding exactly, but each binds its own
 * layout resource.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemQinyinGongxiiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final ShapeTextView tvId;

  private ItemQinyinGongxiiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivIcon, @NonNull ShapeTextView tvId) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQinyinGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQinyinGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qinyin_gongxii_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQinyinGongxiiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById is generic and the result is cast to the assigned type, so a child with
      // this id but a different class fails with ClassCastException rather than being reported as
      // missing.
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvId;
      ShapeTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new ItemQinyinGongxiiLayoutBinding((LinearLayout) rootView, ivIcon, tvId);
    }
    // If ivIcon is found but tvId is not, id was reassigned to R.id.tvId before the break, so the
    // message names tvId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to item_qinyin_jiangchi_layout: a LinearLayout root with a required
 * CustomImageView ivIcon and ShapeTextView tvId. Instances come only from bind, reached directly
 * or through either inflate overload. bind returns only after both ids resolve; otherwise it
 * throws NullPointerException naming the absent id.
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

public final class ItemQinyinJiangchiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final ShapeTextView tvId;

  private ItemQinyinJiangchiLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemQinyinJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQinyinJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value the inflated LinearLayout rather than
    // the parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_qinyin_jiangchi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQinyinJiangchiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvId;
      // Reached only when ivIcon exists; a missing tvId leaves id at R.id.tvId for the error
      // message below.
      ShapeTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemQinyinJiangchiLayoutBinding((LinearLayout) rootView, ivIcon, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

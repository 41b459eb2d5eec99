/*
 * Binds item_jiangchi_layout: a LinearLayout root with two CustomImageViews, ivBg and ivContent,
 * and a ShapeTextView, tvGiftName. Both inflate overloads pass the fresh tree to bind. bind looks
 * up ivBg, then ivContent, then tvGiftName, and returns a binding only when all three are present.
 * Otherwise it throws an exception naming the first one missing.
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

public final class ItemJiangchiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivBg;

  @NonNull
  public final CustomImageView ivContent;

  /**
   * A ShapeTextView from the common library rather than a plain TextView, so the lookup below must
   * find that class under this id.
   */
  @NonNull
  public final ShapeTextView tvGiftName;

  private ItemJiangchiLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView ivBg,
      @NonNull CustomImageView ivContent, @NonNull ShapeTextView tvGiftName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiangchiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root. Attaching to parent
    // is a separate step, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_jiangchi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiangchiLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in field order. For example, with ivBg present but ivContent missing, the break
    // leaves id at R.id.ivContent and tvGiftName is skipped.
    missingId: {
      id = R.id.ivBg;
      CustomImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContent;
      CustomImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      ShapeTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another class.
      return new ItemJiangchiLayoutBinding((LinearLayout) rootView, ivBg, ivContent, tvGiftName);
    }
    // Turns the int id held at the break into its resource name, so the exception text points at
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

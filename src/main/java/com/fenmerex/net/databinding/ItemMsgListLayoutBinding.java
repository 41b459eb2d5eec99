/*
 * Binds the item_msg_list_layout layout to a LinearLayout root with a start button and a time
 * text. Callers inflate a fresh tree or pass an existing one to bind. bind locates both children
 * by id and builds the binding, or throws NullPointerException with the first missing id's name.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class ItemMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView from the shared shapeview library. A plain TextView with this id would
   * fail with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final ShapeTextView tvStartBtn;

  @NonNull
  public final TextView tvTime;

  private ItemMsgListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvStartBtn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStartBtn = tvStartBtn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the tree is not attached during inflation. Attaching
    // follows only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // tvStartBtn is checked first, so if both children are absent the error names tvStartBtn.
    missingId: {
      id = R.id.tvStartBtn;
      ShapeTextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMsgListLayoutBinding((LinearLayout) rootView, tvStartBtn, tvTime);
    }
    // id keeps the value from the lookup that broke out. It becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

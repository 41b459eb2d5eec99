/*
 * Binds the item_fabu_video_layout layout, a LinearLayout root, to two typed views: the
 * CustomImageView fengmain and the TextView tvbofang. Either inflate method produces the tree and
 * hands it to bind. bind looks up fengmain first and tvbofang second, and throws on the first one
 * that is absent. Callers read the views through the final public fields and reach the root with
 * getRoot.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemFabuVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView fengmain;

  @NonNull
  public final TextView tvbofang;

  /**
   * Reachable only through bind, which passes it views that were already located, so no field is
   * ever null.
   */
  private ItemFabuVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView fengmain, @NonNull TextView tvbofang) {
    this.rootView = rootView;
    this.fengmain = fengmain;
    this.tvbofang = tvbofang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabuVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabuVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters; passing false here and calling
    // addView separately keeps the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.item_fabu_video_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabuVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.fengmain;
      CustomImageView fengmain = ViewBindings.findChildViewById(rootView, id);
      if (fengmain == null) {
        break missingId;
      }

      id = R.id.tvbofang;
      TextView tvbofang = ViewBindings.findChildViewById(rootView, id);
      if (tvbofang == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root has any other type fails here.
      return new ItemFabuVideoLayoutBinding((LinearLayout) rootView, fengmain, tvbofang);
    }
    // When fengmain is present but tvbofang is not, id holds R.id.tvbofang, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds live_get_red_package_layout, a LinearLayout root with a FlowLayout, an info icon and a
 * ShapeTextView, into one object of final fields. inflate produces the view tree and calls bind.
 * bind finds the three children by id and either constructs the binding or throws with the name of
 * the first id not present.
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
import com.fenmerex.net.widget.FlowLayout;

public final class LiveGetRedPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout        rootView;
  @NonNull
  public final FlowLayout           flLayout;
  @NonNull
  public final CustomImageView      ivInfo;
  @NonNull
  public final ShapeTextView        tvSend;

  private LiveGetRedPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flLayout,@NonNull
      CustomImageView ivInfo,@NonNull
      ShapeTextView tvSend) {
    this.rootView   = rootView;
    this.flLayout   = flLayout;
    this.ivInfo     = ivInfo;
    this.tvSend     = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGetRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGetRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout params from parent.
    // attachToParent true then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_get_red_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGetRedPackageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is fl_layout while the field is flLayout; the error message would show the resource
      // name, not the field name.
      id = R.id.fl_layout;
      FlowLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new LiveGetRedPackageLayoutBinding((LinearLayout) rootView, flLayout, ivInfo, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the live_red_package_result_layout view tree, a LinearLayout root
 * with a CustomImageView, a TextView and a ShapeTextView. The inflate overloads inflate the layout
 * and pass the root to bind, which resolves the three ids and either returns a binding or throws.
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
import com.fenmerex.net.view.CustomImageView;

public final class LiveRedPackageResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final TextView tvConins;

  @NonNull
  public final ShapeTextView tvSend;

  private LiveRedPackageResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivInfo, @NonNull TextView tvConins, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvConins = tvConins;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPackageResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPackageResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.live_red_package_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPackageResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivInfo, tvConins and tvSend are checked in that order, stopping at the first missing one.
    missingId: {
      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvConins;
      TextView tvConins = ViewBindings.findChildViewById(rootView, id);
      if (tvConins == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LiveRedPackageResultLayoutBinding((LinearLayout) rootView, ivInfo, tvConins,
          tvSend);
    }
    // With ivInfo present but tvConins missing, id equals R.id.tvConins and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_cfdj resource into a typed holder for its FrameLayout root, the ivImg
 * CustomImageView and the tvJingyan and tvTitle text views. inflate builds the view tree and
 * delegates to bind, which resolves the three children under the root and constructs the holder
 * only when all three exist; otherwise it throws, naming the first absent id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemCfdjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvTitle;

  private ItemCfdjBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivImg,
      @NonNull TextView tvJingyan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvJingyan = tvJingyan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cfdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfdjBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Checks run in the order ivImg, tvJingyan, tvTitle and stop at the first miss: with ivImg and
    // tvTitle both absent, id is set to ivImg and the message names only it.
    missingId: {
      // findChildViewById searches below the root, so a match on the root's own id does not count;
      // the result is cast to the declared type.
      CustomImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.ivImg);
      if (ivImg == null) {
        id = R.id.ivImg;
        break missingId;
      }

      TextView tvJingyan = ViewBindings.findChildViewById(rootView, R.id.tvJingyan);
      if (tvJingyan == null) {
        id = R.id.tvJingyan;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemCfdjBinding((FrameLayout) rootView, ivImg, tvJingyan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

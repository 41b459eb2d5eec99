/*
 * Wraps the item_dynamic_pic_layout layout, a LinearLayout root holding one CustomImageView named
 * dynamicPic. The inflate methods create the tree and pass it to bind. bind returns a binding only
 * if dynamicPic exists under the root, and throws otherwise.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemDynamicPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView dynamicPic;

  /**
   * Private; bind creates the instance only after dynamicPic has been found.
   */
  private ItemDynamicPicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView dynamicPic) {
    this.rootView = rootView;
    this.dynamicPic = dynamicPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the value passed to bind is the layout's own root;
    // attaching happens afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.dynamicPic;
      // The search runs beneath rootView, and a view whose id matches but whose class is not
      // CustomImageView throws ClassCastException here.
      CustomImageView dynamicPic = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDynamicPicLayoutBinding((LinearLayout) rootView, dynamicPic);
    }
    // id always holds R.id.dynamicPic at this point, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

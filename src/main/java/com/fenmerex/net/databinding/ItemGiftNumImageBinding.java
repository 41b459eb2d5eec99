/*
 * Binds the item_gift_num_image layout to a LinearLayout root whose single required child is the
 * ivGiftNum CustomImageView. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming that id when the child is absent.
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

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_gift_num_image.xml</b>
 * @see ItemGiftNumImageBinding
 * @see ItemGiftNumImageBinding#ItemGiftNumImageBinding
 * @see ItemGiftNumImageBinding#bind
 * @see ItemGiftNumImageBinding#inflate
 */
public final class ItemGiftNumImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivGiftNum;

  private ItemGiftNumImageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivGiftNum) {
    this.rootView = rootView;
    this.ivGiftNum = ivGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. With attachToParent true, parent must be non-null
   * for the addView call, and bind always receives the inflated item root.
   */
  @NonNull
  public static ItemGiftNumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_num_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumImageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // ivGiftNum is searched for below rootView, so a root that itself carries the id does not
    // count.
    missingId: {
      id = R.id.ivGiftNum;
      CustomImageView ivGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemGiftNumImageBinding((LinearLayout) rootView, ivGiftNum);
    }
    // Only one lookup exists, so id is R.id.ivGiftNum whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

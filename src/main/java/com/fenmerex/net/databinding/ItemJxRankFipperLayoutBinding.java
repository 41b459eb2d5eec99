/*
 * Binds item_jx_rank_fipper_layout, a LinearLayout root holding one CustomImageView with id
 * bannerPic. The inflate overloads build the tree and defer to bind, which returns the binding or
 * throws with the name of the id it could not find.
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

public final class ItemJxRankFipperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView bannerPic;

  private ItemJxRankFipperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView bannerPic) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJxRankFipperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJxRankFipperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The view is added to parent below only when attachToParent is
    // true, so parent may be null only in the false case.
    View root = inflater.inflate(R.layout.item_jx_rank_fipper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJxRankFipperLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left only if bannerPic is absent, and id then still holds R.id.bannerPic for
    // the message.
    missingId: {
      id = R.id.bannerPic;
      CustomImageView bannerPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemJxRankFipperLayoutBinding((LinearLayout) rootView, bannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_audience_rank_layout2: a LinearLayout root with two ShapeTextViews, tvAgree and
 * tvNOAgree, a TextView for the user name and a CustomImageView, userBigIcon. Inflating goes
 * through the three-argument inflate into bind. bind resolves the four children in declaration
 * order and constructs the binding only when all are non-null; the first gap produces a
 * NullPointerException carrying that view's resource name.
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

public final class ItemAudienceRankLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvNOAgree;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomImageView userBigIcon;

  private ItemAudienceRankLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvAgree, @NonNull ShapeTextView tvNOAgree,
      @NonNull TextView tvUserName, @NonNull CustomImageView userBigIcon) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNOAgree = tvNOAgree;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceRankLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceRankLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audience_rank_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceRankLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so on a break id names exactly the view that was
    // not found. For example, with tvAgree and tvNOAgree found but tvUserName absent, the message
    // names tvUserName.
    missingId: {
      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNOAgree;
      ShapeTextView tvNOAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNOAgree == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so an absent child is reported before a wrong root type
      // would throw ClassCastException.
      return new ItemAudienceRankLayout2Binding((LinearLayout) rootView, tvAgree, tvNOAgree,
          tvUserName, userBigIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight views of R.layout.dialog_fra_lianghao. Its FrameLayout root
 * holds the CustomImageViews ivClose and ivImg, the ShapeTextView tvBuy and the TextViews
 * tvCharge, tvDays, tvName, tvPrice and tvZuanshi. inflate builds the tree and passes its root to
 * bind, which resolves each view by id in declaration order and wraps them in a new instance, or
 * stops at the first missing one and throws. No state lives outside the final fields of each
 * instance.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class DialogFraLianghaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivClose;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZuanshi;

  private DialogFraLianghaoBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivClose,
      @NonNull CustomImageView ivImg, @NonNull ShapeTextView tvBuy, @NonNull TextView tvCharge,
      @NonNull TextView tvDays, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvBuy = tvBuy;
    this.tvCharge = tvCharge;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraLianghaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraLianghaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching, when asked for, happens through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fra_lianghao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraLianghaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A labeled block lets any failed lookup skip straight to the error path with id still set. If
    // tvName is absent, for example, lookups stop there and tvPrice and tvZuanshi are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      CustomImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CustomImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all eight views exist.
      return new DialogFraLianghaoBinding((FrameLayout) rootView, ivClose, ivImg, tvBuy, tvCharge,
          tvDays, tvName, tvPrice, tvZuanshi);
    }
    // Resolves the failing id to its full resource name, ending in :id/ plus the view name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight views of R.layout.dialog_fra_daoju: a FrameLayout root holding
 * the CustomImageViews ivClose and ivImg, the RecyclerView rvList, the ShapeTextView tvBuy and
 * four TextViews. The inflate overloads build the tree and pass it to bind. bind looks up each
 * view by id in a fixed order and either returns one instance holding all of them or throws,
 * naming the first absent id. The fields are final and public, so callers read them directly after
 * a single inflate or bind call.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class DialogFraDaojuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivClose;

  @NonNull
  public final CustomImageView ivImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvZuanshi;

  private DialogFraDaojuBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivClose,
      @NonNull CustomImageView ivImg, @NonNull RecyclerView rvList, @NonNull ShapeTextView tvBuy,
      @NonNull TextView tvCharge, @NonNull TextView tvName, @NonNull TextView tvScan,
      @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvCharge = tvCharge;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraDaojuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraDaojuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so setting
    // it true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fra_daoju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraDaojuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest, for example ivClose before tvZuanshi.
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogFraDaojuBinding((FrameLayout) rootView, ivClose, ivImg, rvList, tvBuy,
          tvCharge, tvName, tvScan, tvZuanshi);
    }
    // getResourceName gives the id in package:type/entry form, so a layout lacking tvScan produces
    // a message ending in :id/tvScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

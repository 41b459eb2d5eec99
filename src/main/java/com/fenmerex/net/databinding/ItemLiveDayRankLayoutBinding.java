/*
 * Binds the item_live_day_rank_layout layout: a LinearLayout root with ten required children,
 * among them the FrameLayout flLiang, the ShapeConstraintLayout livingBtn, the ShapeTextView
 * tvIdNum, four TextViews and three CustomImageViews. inflate creates the view tree and passes it
 * to bind. bind resolves the children one by one and constructs the binding only once all of them
 * are found, so a holder never has a null field.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveDayRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiang;

  @NonNull
  public final CustomImageView ivNum;

  @NonNull
  public final ShapeConstraintLayout livingBtn;

  @NonNull
  public final ShapeTextView tvIdNum;

  @NonNull
  public final TextView tvLiangL;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CustomImageView txkIcon;

  @NonNull
  public final CustomImageView userBigIcon;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ItemLiveDayRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiang, @NonNull CustomImageView ivNum,
      @NonNull ShapeConstraintLayout livingBtn, @NonNull ShapeTextView tvIdNum,
      @NonNull TextView tvLiangL, @NonNull TextView tvNum, @NonNull TextView tvUserName,
      @NonNull TextView tvValue, @NonNull CustomImageView txkIcon,
      @NonNull CustomImageView userBigIcon) {
    this.rootView = rootView;
    this.flLiang = flLiang;
    this.ivNum = ivNum;
    this.livingBtn = livingBtn;
    this.tvIdNum = tvIdNum;
    this.tvLiangL = tvLiangL;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
    this.txkIcon = txkIcon;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.item_live_day_rank_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent is required; a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDayRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the same order as the constructor's parameters. The first null breaks
    // out with id still set to that view's id, so later views are never searched. For example, if
    // flLiang through tvNum are found but tvUserName is not, six lookups succeed and the seventh
    // breaks out. The exception then names tvUserName, and tvValue, txkIcon and userBigIcon are
    // skipped.
    missingId: {
      id = R.id.flLiang;
      FrameLayout flLiang = ViewBindings.findChildViewById(rootView, id);
      if (flLiang == null) {
        break missingId;
      }

      id = R.id.ivNum;
      CustomImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.livingBtn;
      ShapeConstraintLayout livingBtn = ViewBindings.findChildViewById(rootView, id);
      if (livingBtn == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      ShapeTextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvLiangL;
      TextView tvLiangL = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangL == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.txkIcon;
      CustomImageView txkIcon = ViewBindings.findChildViewById(rootView, id);
      if (txkIcon == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and it runs only after all
      // children are found.
      return new ItemLiveDayRankLayoutBinding((LinearLayout) rootView, flLiang, ivNum, livingBtn,
          tvIdNum, tvLiangL, tvNum, tvUserName, tvValue, txkIcon, userBigIcon);
    }
    // Reached only through a break; the message joins the fixed prefix with the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_neary_live_layout layout to a LinearLayout root with six required children: an
 * image, a ShapeConstraintLayout container, a ShapeTextView and three text views. inflate builds
 * the tree and passes it to bind. bind resolves each child by id in field order and then calls the
 * private constructor. Any missing child makes bind throw NullPointerException with that id's
 * resource name, so no binding with null fields is ever returned.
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

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemNearyLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivLiveIcon;

  /**
   * Typed as ShapeConstraintLayout from the shared shapeview library. The view with this id must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout lianMaiLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * A ShapeTextView rather than a plain TextView, unlike tvCount, tvLocation and tvTitle.
   */
  @NonNull
  public final ShapeTextView tvHotCard;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private ItemNearyLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivLiveIcon, @NonNull ShapeConstraintLayout lianMaiLayout,
      @NonNull TextView tvCount, @NonNull ShapeTextView tvHotCard, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.lianMaiLayout = lianMaiLayout;
    this.tvCount = tvCount;
    this.tvHotCard = tvHotCard;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The tree is attached afterwards by addView when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_neary_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearyLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Six lookups, each breaking out on null. For example, if tvHotCard is absent, ivLiveIcon,
    // lianMaiLayout and tvCount are found first, and id holds R.id.tvHotCard when the exception is
    // built.
    missingId: {
      id = R.id.ivLiveIcon;
      CustomImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.lianMaiLayout;
      ShapeConstraintLayout lianMaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lianMaiLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHotCard;
      ShapeTextView tvHotCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCard == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root must also be a LinearLayout for the
      // cast to succeed.
      return new ItemNearyLiveLayoutBinding((LinearLayout) rootView, ivLiveIcon, lianMaiLayout,
          tvCount, tvHotCard, tvLocation, tvTitle);
    }
    // Only the first failing id is named. Later missing views go unreported until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_manghe_layout and binds its LinearLayout root to four required children: the
 * flLayout FrameLayout, the mangHeIcon image, and the two ShapeTextView fields tvIdNum and
 * tvIdNum2. Both inflate overloads pass the new tree to bind. bind looks the ids up in that order
 * and builds the binding only when all four resolve.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemMangheLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain FrameLayout; only the four ids looked up in bind get their own fields.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final CustomImageView mangHeIcon;

  @NonNull
  public final ShapeTextView tvIdNum;

  @NonNull
  public final ShapeTextView tvIdNum2;

  private ItemMangheLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull CustomImageView mangHeIcon, @NonNull ShapeTextView tvIdNum,
      @NonNull ShapeTextView tvIdNum2) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.mangHeIcon = mangHeIcon;
    this.tvIdNum = tvIdNum;
    this.tvIdNum2 = tvIdNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMangheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from parent
    // and leaves the attach decision to attachToParent.
    View root = inflater.inflate(R.layout.item_manghe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangheLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Each lookup searches the tree below rootView at any depth, so it does not matter whether
    // mangHeIcon or the tvIdNum views sit inside flLayout. A break stops at the first id not
    // found, for example tvIdNum2 when all the others exist.
    missingId: {
      id = R.id.flLayout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.mangHeIcon;
      CustomImageView mangHeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mangHeIcon == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      ShapeTextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvIdNum2;
      ShapeTextView tvIdNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a tree whose root is
      // another view type.
      return new ItemMangheLayoutBinding((LinearLayout) rootView, flLayout, mangHeIcon, tvIdNum,
          tvIdNum2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_chaunsongmen_layout resource into a typed holder for its LinearLayout root and
 * the tvSearchContent ShapeTextView. Callers get an instance from either inflate overload or from
 * bind on an existing view; the private constructor runs only after bind has found
 * tvSearchContent.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class ItemChaunsongmenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvSearchContent;

  private ItemChaunsongmenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvSearchContent) {
    this.rootView = rootView;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaunsongmenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaunsongmenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that root is the layout's top view; it is added to parent
    // afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chaunsongmen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaunsongmenLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      ShapeTextView tvSearchContent = ViewBindings.findChildViewById(rootView, R.id.tvSearchContent);
      if (tvSearchContent == null) {
        id = R.id.tvSearchContent;
        break missingId;
      }

      return new ItemChaunsongmenLayoutBinding((LinearLayout) rootView, tvSearchContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

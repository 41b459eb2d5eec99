/*
 * Binds the tab_item_layout2 view tree, a LinearLayout root holding one ShapeTextView. inflate
 * builds the tree and passes its root to bind, which returns a binding for both views or throws
 * when the child is missing.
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

public final class TabItemLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tabItemLayout;

  private TabItemLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tabItemLayout) {
    this.rootView = rootView;
    this.tabItemLayout = tabItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.tab_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabItemLayout;
      ShapeTextView tabItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's root to be one. The child is only
      // found below the root, not at the root itself.
      return new TabItemLayout2Binding((LinearLayout) rootView, tabItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps tab_item_layout_room_gongxian so callers get its divider view and its ShapeTextView as
 * typed fields. inflate creates the tree and passes the root to bind, which checks both ids in
 * order. bind then either builds the binding or throws for the first id it could not resolve.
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

public final class TabItemLayoutRoomGongxianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeTextView tabItemLayout;

  private TabItemLayoutRoomGongxianBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ShapeTextView tabItemLayout) {
    this.rootView = rootView;
    this.line = line;
    this.tabItemLayout = tabItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutRoomGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutRoomGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params, and the explicit
    // addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.tab_item_layout_room_gongxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutRoomGongxianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The line id comes from the common library's R class rather than the app's, so the layout
      // must use that library id for this lookup to succeed.
      id = com.base.commonlibrary.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabItemLayout;
      ShapeTextView tabItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayout == null) {
        break missingId;
      }

      return new TabItemLayoutRoomGongxianBinding((LinearLayout) rootView, line, tabItemLayout);
    }
    // If line is present but tabItemLayout is missing, id holds R.id.tabItemLayout, and
    // getResourceName turns it into the readable name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

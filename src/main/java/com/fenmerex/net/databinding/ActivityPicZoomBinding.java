/*
 * Binds the activity_pic_zoom layout, whose root must be a LinearLayout, to its one required child
 * exposed as xBanner. inflate builds the tree and hands the root to bind, which returns the
 * binding or throws a NullPointerException naming the absent id.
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

import com.stx.xhb.xbanner.XBanner;
import com.fenmerex.net.R;

public final class ActivityPicZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner xBanner;

  private ActivityPicZoomBinding(@NonNull LinearLayout rootView, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicZoomBinding bind(@NonNull View rootView) {
    // With a single child no labelled block is needed, and the same id feeds both the lookup and
    // the error message.
    XBanner xBanner = ViewBindings.findChildViewById(rootView, R.id.xBanner);
    if (xBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.xBanner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityPicZoomBinding((LinearLayout) rootView, xBanner);
  }
}

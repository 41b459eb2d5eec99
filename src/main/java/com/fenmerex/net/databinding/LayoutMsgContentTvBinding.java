/*
 * Wraps the layout_msg_content_tv layout, whose root is a single TextView. getRoot and the tv
 * field both return that same view object, so bind only null-checks and casts.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmerex.net.R;

public final class LayoutMsgContentTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private LayoutMsgContentTvBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgContentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgContentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_content_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgContentTvBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and both fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tv is the root itself. A root that is not a TextView throws
    // ClassCastException here.
    TextView tv = (TextView) rootView;

    return new LayoutMsgContentTvBinding((TextView) rootView, tv);
  }
}

/*
 * Wraps the layout_msg_content_iv layout, whose root is a single CustomImageView. getRoot and the
 * iv field both return that same view object, so the layout has no child to look up.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LayoutMsgContentIvBinding implements ViewBinding {
  @NonNull
  private final CustomImageView rootView;

  @NonNull
  public final CustomImageView iv;

  private LayoutMsgContentIvBinding(@NonNull CustomImageView rootView, @NonNull CustomImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public CustomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgContentIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgContentIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_content_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgContentIvBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would pass null through and the binding would hold a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is the only view, so iv is the root itself. A root of any other
    // type throws ClassCastException here.
    CustomImageView iv = (CustomImageView) rootView;

    return new LayoutMsgContentIvBinding((CustomImageView) rootView, iv);
  }
}

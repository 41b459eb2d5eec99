/*
 * Binds the image_fresco layout, whose root is itself a CustomImageView, so the binding needs no
 * child lookups. inflate creates the view and passes it to bind, which checks the root for null
 * and casts it.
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

public final class ImageFrescoBinding implements ViewBinding {
  @NonNull
  private final CustomImageView rootView;

  @NonNull
  public final CustomImageView myImageView;

  private ImageFrescoBinding(@NonNull CustomImageView rootView,
      @NonNull CustomImageView myImageView) {
    this.rootView = rootView;
    this.myImageView = myImageView;
  }

  @Override
  @NonNull
  public CustomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrescoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrescoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.image_fresco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrescoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomImageView fails here with ClassCastException.
    CustomImageView myImageView = (CustomImageView) rootView;

    return new ImageFrescoBinding((CustomImageView) rootView, myImageView);
  }
}

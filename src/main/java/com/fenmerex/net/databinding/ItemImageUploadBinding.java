/*
 * Binds item_image_upload: a FrameLayout root with ivDelete and ivVideo as CustomImageViews and
 * ivImage as a RoundedImageView. inflate builds the tree and calls bind. bind checks the three ids
 * in the order ivDelete, ivImage, ivVideo and stops at the first one that is absent.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivDelete;

  /**
   * A RoundedImageView, unlike the two CustomImageView fields. A view of another class under this
   * id would fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final CustomImageView ivVideo;

  private ItemImageUploadBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivDelete,
      @NonNull RoundedImageView ivImage, @NonNull CustomImageView ivVideo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself. Adding it to parent
    // happens after, and only when asked.
    View root = inflater.inflate(R.layout.item_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If ivDelete exists but ivImage does not, the block exits with id equal to R.id.ivImage and
    // ivVideo is never checked.
    missingId: {
      id = R.id.ivDelete;
      CustomImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      CustomImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order, and all three are
      // non-null by the time this runs.
      return new ItemImageUploadBinding((FrameLayout) rootView, ivDelete, ivImage, ivVideo);
    }
    // The resource name gives the message a readable id such as <package>:id/ivVideo in place of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

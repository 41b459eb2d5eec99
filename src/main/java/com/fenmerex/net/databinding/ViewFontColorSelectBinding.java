/*
 * Binds the view_font_color_select layout, a ConstraintLayout root with four CustomImageView
 * children, to public final fields. inflate creates the tree and passes it to bind. bind looks up
 * the four ids in a fixed order and either builds the binding or throws, naming the first id it
 * did not find. The fields are set once in the private constructor, so a binding always refers to
 * the views of the single tree it was built from.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ViewFontColorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivwBlack;

  @NonNull
  public final CustomImageView ivwBlue;

  @NonNull
  public final CustomImageView ivwGrey;

  @NonNull
  public final CustomImageView ivwRed;

  private ViewFontColorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivwBlack, @NonNull CustomImageView ivwBlue,
      @NonNull CustomImageView ivwGrey, @NonNull CustomImageView ivwRed) {
    this.rootView = rootView;
    this.ivwBlack = ivwBlack;
    this.ivwBlue = ivwBlue;
    this.ivwGrey = ivwGrey;
    this.ivwRed = ivwRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and the view is added by hand, because an attaching inflate
    // would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_font_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontColorSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run black, blue, grey, red; id is set before each, so a break leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.ivw_black;
      CustomImageView ivwBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivwBlack == null) {
        break missingId;
      }

      id = R.id.ivw_blue;
      CustomImageView ivwBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivwBlue == null) {
        break missingId;
      }

      id = R.id.ivw_grey;
      CustomImageView ivwGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivwGrey == null) {
        break missingId;
      }

      id = R.id.ivw_red;
      CustomImageView ivwRed = ViewBindings.findChildViewById(rootView, id);
      if (ivwRed == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the bound tree has another
      // root type.
      return new ViewFontColorSelectBinding((ConstraintLayout) rootView, ivwBlack, ivwBlue,
          ivwGrey, ivwRed);
    }
    // Only reached through a break; the resource name is appended to the fixed message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps checkin_dialog_layout, holding its LinearLayout root plus a CustomImageView, two
 * LinearLayoutCompat children and a ConstraintLayout child whose id is rootView. inflate builds
 * the view tree and hands it to bind. bind finds the four children in declaration order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class CheckinDialogLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is not the same view as the public rootView field,
   * which is a child found by id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomImageView checkInBtn;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat secLayout;

  private CheckinDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull CustomImageView checkInBtn, @NonNull LinearLayoutCompat firstLayout,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat secLayout) {
    this.root = root;
    this.checkInBtn = checkInBtn;
    this.firstLayout = firstLayout;
    this.rootView = rootView;
    this.secLayout = secLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkInBtn;
      CustomImageView checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the parameter rootView, which is the
      // layout root being searched, not this ConstraintLayout.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.secLayout;
      LinearLayoutCompat secLayout = ViewBindings.findChildViewById(rootView, id);
      if (secLayout == null) {
        break missingId;
      }

      // The parameter, cast to LinearLayout, becomes the private root, while rootView_ fills the
      // public rootView field.
      return new CheckinDialogLayoutBinding((LinearLayout) rootView, checkInBtn, firstLayout,
          rootView_, secLayout);
    }
    // Reached only by a break, with id still holding the failed lookup; if firstLayout is absent,
    // checkInBtn passes and the message names firstLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

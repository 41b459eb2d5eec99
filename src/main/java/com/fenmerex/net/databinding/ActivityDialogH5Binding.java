/*
 * Binds the activity_dialog_h5 layout, which needs just one child, a RelativeLayout with id
 * rootView; inflate creates the tree, and bind either wraps it or throws a NullPointerException
 * naming that id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class ActivityDialogH5Binding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot; the field named rootView is a child, not the
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityDialogH5Binding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDialogH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rootView;
      // The local is named rootView_ because the parameter rootView already holds the root; mixing
      // the two up would bind the root as its own child.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityDialogH5Binding((LinearLayoutCompat) rootView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

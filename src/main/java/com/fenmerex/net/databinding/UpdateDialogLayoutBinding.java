/*
 * Binds update_dialog_layout: a LinearLayout root holding a ConstraintLayout and three text views
 * for the update text and the two answer buttons. inflate creates the tree and passes the root to
 * bind. bind looks up the four ids in order and throws on the first one it cannot find. The public
 * field rootView names the inner ConstraintLayout, while getRoot returns the outer layout.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  /**
   * The outer root is kept under the name rootLayout, because rootView is taken by the public
   * field for the child whose id is rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is the ConstraintLayout found by R.id.rootView inside the root, not the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvUpdateContent;

  private UpdateDialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvNotAgree, @NonNull TextView tvUpdateContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, so adding rootView to a container instead would move only
    // the inner ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so bind always receives the layout's root; a true flag
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rootView;
      // The local gets a different name so it does not hide the rootView parameter, which is still
      // needed for the cast and for the error path.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNotAgree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The parameter is cast to become the outer root, while the lookup result becomes the public
      // rootView field.
      return new UpdateDialogLayoutBinding((LinearLayout) rootView, rootViewLayout, tvAgree,
          tvNotAgree, tvUpdateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

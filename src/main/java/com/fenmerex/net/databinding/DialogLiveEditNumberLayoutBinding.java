/*
 * Binds the dialog_live_edit_number_layout layout, whose LinearLayout root holds an EditText, a
 * ConstraintLayout and a ShapeTextView, to typed fields. inflate builds the tree unattached, adds
 * it to the parent only on request, and passes the root to bind. bind finds edtComment,
 * sendCommentLayout and tvSend by id, takes rootLayout from the root itself, and throws naming the
 * first view it cannot find. rootView and rootLayout end up as the same LinearLayout object.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class DialogLiveEditNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final ShapeTextView tvSend;

  private DialogLiveEditNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout sendCommentLayout, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.rootLayout = rootLayout;
    this.sendCommentLayout = sendCommentLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEditNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEditNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent cannot be combined with it.
    View root = inflater.inflate(R.layout.dialog_live_edit_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEditNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // The root view itself is the rootLayout
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The rootLayout step sets no id and cannot fail, so a failure after it reports
      // sendCommentLayout or tvSend, never rootLayout.
      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root and rootLayout arguments are the same cast view; the cast fails if the layout
      // root is not a LinearLayout.
      return new DialogLiveEditNumberLayoutBinding((LinearLayout) rootView, edtComment, rootLayout,
          sendCommentLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

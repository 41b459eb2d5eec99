/*
 * Wraps comment_dialog_layout, holding its LinearLayout root, an EditText, a ConstraintLayout and
 * a ShapeTextView. Callers either inflate the layout or pass an existing root to bind. Both routes
 * check the three ids edtComment, sendCommentLayout and tvSend in that order, and yield a binding
 * only when every one is found.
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

public final class CommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final ShapeTextView tvSend;

  private CommentDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtComment,
      @NonNull ConstraintLayout sendCommentLayout, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.sendCommentLayout = sendCommentLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the child is added only after
    // inflation so bind receives the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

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

      return new CommentDialogLayoutBinding((LinearLayout) rootView, edtComment, sendCommentLayout,
          tvSend);
    }
    // An absent id, such as tvSend when the first two lookups pass, is turned into its resource
    // name here and put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

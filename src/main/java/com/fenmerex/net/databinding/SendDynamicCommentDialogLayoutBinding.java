/*
 * Binds the send_dynamic_comment_dialog_layout view tree, a LinearLayout root holding an EditText,
 * a ConstraintLayout and a ShapeTextView. inflate builds the tree and passes its root to bind,
 * which checks the three ids in order and builds the binding only when all are found.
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

public final class SendDynamicCommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final ShapeTextView tvSend;

  private SendDynamicCommentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ConstraintLayout sendCommentLayout,
      @NonNull ShapeTextView tvSend) {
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
  public static SendDynamicCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendDynamicCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. Attaching happens on the
    // next lines, which lets the method return the layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.send_dynamic_comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendDynamicCommentDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it looked for, so
    // the exception below names the first missing one in lookup order.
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

      // The root is cast to LinearLayout, so the layout's root must be one; the children are only
      // checked for presence and type.
      return new SendDynamicCommentDialogLayoutBinding((LinearLayout) rootView, edtComment,
          sendCommentLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

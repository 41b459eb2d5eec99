/*
 * Binds the zise_dialog_layout layout, a LinearLayout root with five required children, to public
 * final fields. inflate creates the tree and passes it to bind, which finds each child by id or
 * throws, naming the first one missing. The public field rootView is a child ConstraintLayout with
 * id R.id.rootView. The real root is the private rootLayout, and getRoot returns it.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class ZiseDialogLayoutBinding implements ViewBinding {
  /**
   * The true layout root; named rootLayout because rootView is taken by the child field below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A child with id R.id.rootView, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvReharge;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ZiseDialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvReharge, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReharge = tvReharge;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ZiseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the LinearLayout root; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zise_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZiseDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing child,
    // e.g. tvReharge when only rootView and tvCancel exist.
    missingId: {
      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the rootView parameter, which is the
      // whole tree being searched.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReharge;
      ShapeTextView tvReharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReharge == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The parameter, cast to LinearLayout, becomes rootLayout, and the found child becomes the
      // rootView field.
      return new ZiseDialogLayoutBinding((LinearLayout) rootView, rootView_, tvCancel, tvReharge,
          tvTips, tvTitle);
    }
    // Reached only through a break; the resource name of the failed id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

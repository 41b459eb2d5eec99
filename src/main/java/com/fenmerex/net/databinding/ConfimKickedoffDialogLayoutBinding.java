/*
 * Wraps confim_kickedoff_dialog_layout, keeping its LinearLayout root, a ShapeConstraintLayout
 * with id rootView, the ShapeTextView tvAgree and the TextViews tvContent and tvTitle. It has the
 * same fields and lookup order as ConfimSingleDialogLayoutBinding and differs only in the layout
 * resource it inflates.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

public final class ConfimKickedoffDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfimKickedoffDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives this layout's root and not the parent;
    // the manual addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.confim_kickedoff_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      // rootView_ is this ShapeConstraintLayout child; the parameter rootView is the whole layout
      // root, which becomes the private root field.
      ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Last of four checks; reaching the return below means rootView, tvAgree, tvContent and
      // tvTitle were all found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConfimKickedoffDialogLayoutBinding((LinearLayout) rootView, rootView_, tvAgree,
          tvContent, tvTitle);
    }
    // id holds whichever lookup broke out; with tvContent missing, the message reads "Missing
    // required view with ID: " followed by tvContent's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

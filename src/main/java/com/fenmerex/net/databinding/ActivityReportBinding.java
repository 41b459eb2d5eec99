/*
 * Wraps the report screen's layout and gives typed, non-null references to its views: createBtn, a
 * text input, two FlowLayouts, three ShapeConstraintLayouts, an included title layout and two text
 * views. Callers either inflate the layout through one of the inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every view by id and only then
 * builds the object. A missing view stops binding with a NullPointerException naming the first
 * absent id, so any instance that exists has every field set.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.widget.FlowLayout;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind stores the same view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final FlowLayout flLableLayout;

  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final ShapeConstraintLayout picLayout;

  @NonNull
  public final FlowLayout picOtherLayout;

  /**
   * Holds a binding for the included title layout rather than a raw view, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvTypeOfViolation;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView createBtn,
      @NonNull EditText edtInfo, @NonNull FlowLayout flLableLayout,
      @NonNull ShapeConstraintLayout infoLayout, @NonNull ShapeConstraintLayout labelLayout,
      @NonNull ShapeConstraintLayout picLayout, @NonNull FlowLayout picOtherLayout,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvTypeOfViolation) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.edtInfo = edtInfo;
    this.flLableLayout = flLableLayout;
    this.infoLayout = infoLayout;
    this.labelLayout = labelLayout;
    this.picLayout = picLayout;
    this.picOtherLayout = picOtherLayout;
    this.title = title;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTypeOfViolation = tvTypeOfViolation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the root's layout params. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // holds the id that was not found. Lookups run in a fixed order, and the first missing view
    // ends binding.
    missingId: {
      id = R.id.createBtn;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      ShapeTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.edtInfo;
      EditText edtInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.flLableLayout;
      FlowLayout flLableLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLableLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ShapeConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.picLayout;
      ShapeConstraintLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.picOtherLayout;
      FlowLayout picOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (picOtherLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The found view is passed to LayoutTitleBinding.bind, and the field stores the resulting
      // binding rather than the raw view.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeOfViolation;
      TextView tvTypeOfViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfViolation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityReportBinding((ConstraintLayout) rootView, createBtn, edtInfo,
          flLableLayout, infoLayout, labelLayout, picLayout, picOtherLayout, binding_title,
          tvPhotoTitle, tvTypeOfViolation);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

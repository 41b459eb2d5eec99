/*
 * Holds typed references to fifteen views of the activity_record layout, among them a CameraX
 * PreviewView, under a ConstraintLayout root. inflate loads the layout unattached, optionally adds
 * it to a parent, and hands the root to bind. bind fetches each view by id in constructor order
 * and throws on the first absent one. The class only holds references: it starts no camera and
 * sets no listeners, so that wiring belongs to whoever uses the binding.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.CircleProgressView;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhotograph;

  @NonNull
  public final Button btnPictureRecording;

  @NonNull
  public final CircleProgressView cirPro;

  @NonNull
  public final LinearLayoutCompat fanzhuanLayout;

  @NonNull
  public final CustomImageView imFinish;

  @NonNull
  public final CustomImageView ivBm;

  @NonNull
  public final ShapeTextView luzhiBtn;

  /**
   * Typed as plain View, so any view class carrying the luzhiTool id passes the lookup.
   */
  @NonNull
  public final View luzhiTool;

  /**
   * Held only as a reference; nothing here attaches a camera or a surface provider to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayoutCompat shangguangLayout;

  @NonNull
  public final Button switchBtn;

  @NonNull
  public final TextView tvquewding;

  @NonNull
  public final TextView tvshanguang;

  @NonNull
  public final LinearLayoutCompat xaingceLayout;

  @NonNull
  public final LinearLayoutCompat yinyueLayout;

  /**
   * Takes the root first, then the fifteen views in the order bind finds them. Adding a view means
   * changing the fields, this parameter list, the lookups in bind and the constructor call
   * together.
   */
  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPhotograph, @NonNull Button btnPictureRecording,
      @NonNull CircleProgressView cirPro, @NonNull LinearLayoutCompat fanzhuanLayout,
      @NonNull CustomImageView imFinish, @NonNull CustomImageView ivBm,
      @NonNull ShapeTextView luzhiBtn, @NonNull View luzhiTool, @NonNull PreviewView previewView,
      @NonNull LinearLayoutCompat shangguangLayout, @NonNull Button switchBtn,
      @NonNull TextView tvquewding, @NonNull TextView tvshanguang,
      @NonNull LinearLayoutCompat xaingceLayout, @NonNull LinearLayoutCompat yinyueLayout) {
    this.rootView = rootView;
    this.btnPhotograph = btnPhotograph;
    this.btnPictureRecording = btnPictureRecording;
    this.cirPro = cirPro;
    this.fanzhuanLayout = fanzhuanLayout;
    this.imFinish = imFinish;
    this.ivBm = ivBm;
    this.luzhiBtn = luzhiBtn;
    this.luzhiTool = luzhiTool;
    this.previewView = previewView;
    this.shangguangLayout = shangguangLayout;
    this.switchBtn = switchBtn;
    this.tvquewding = tvquewding;
    this.tvshanguang = tvshanguang;
    this.xaingceLayout = xaingceLayout;
    this.yinyueLayout = yinyueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params. Pass the container to
    // the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets a given parent supply layout params. The view is attached
    // separately below, and that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed check leaves id on the view that was not found and jumps to the throw after this
    // block. Success returns from inside the block, so the throw is reached only on a missing
    // view.
    missingId: {
      // Three ids here, btn_photograph, btn_picture_recording and im_finish, are snake_case while
      // their fields are camelCase. The other ids match their field names exactly.
      id = R.id.btn_photograph;
      // findChildViewById looks only below the root. A match of another class than Button throws
      // ClassCastException here instead of the missing-view error.
      Button btnPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotograph == null) {
        break missingId;
      }

      id = R.id.btn_picture_recording;
      Button btnPictureRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnPictureRecording == null) {
        break missingId;
      }

      id = R.id.cirPro;
      CircleProgressView cirPro = ViewBindings.findChildViewById(rootView, id);
      if (cirPro == null) {
        break missingId;
      }

      id = R.id.fanzhuanLayout;
      LinearLayoutCompat fanzhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanzhuanLayout == null) {
        break missingId;
      }

      id = R.id.im_finish;
      CustomImageView imFinish = ViewBindings.findChildViewById(rootView, id);
      if (imFinish == null) {
        break missingId;
      }

      id = R.id.ivBm;
      CustomImageView ivBm = ViewBindings.findChildViewById(rootView, id);
      if (ivBm == null) {
        break missingId;
      }

      id = R.id.luzhiBtn;
      ShapeTextView luzhiBtn = ViewBindings.findChildViewById(rootView, id);
      if (luzhiBtn == null) {
        break missingId;
      }

      id = R.id.luzhiTool;
      View luzhiTool = ViewBindings.findChildViewById(rootView, id);
      if (luzhiTool == null) {
        break missingId;
      }

      id = R.id.previewView;
      // If previewView is absent, the error names it, and shangguangLayout and the views after it
      // are never looked up.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shangguangLayout;
      LinearLayoutCompat shangguangLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangguangLayout == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Button switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvquewding;
      TextView tvquewding = ViewBindings.findChildViewById(rootView, id);
      if (tvquewding == null) {
        break missingId;
      }

      id = R.id.tvshanguang;
      TextView tvshanguang = ViewBindings.findChildViewById(rootView, id);
      if (tvshanguang == null) {
        break missingId;
      }

      id = R.id.xaingceLayout;
      LinearLayoutCompat xaingceLayout = ViewBindings.findChildViewById(rootView, id);
      if (xaingceLayout == null) {
        break missingId;
      }

      id = R.id.yinyueLayout;
      LinearLayoutCompat yinyueLayout = ViewBindings.findChildViewById(rootView, id);
      if (yinyueLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, so every @NonNull field is
      // set.
      return new ActivityRecordBinding((ConstraintLayout) rootView, btnPhotograph,
          btnPictureRecording, cirPro, fanzhuanLayout, imFinish, ivBm, luzhiBtn, luzhiTool,
          previewView, shangguangLayout, switchBtn, tvquewding, tvshanguang, xaingceLayout,
          yinyueLayout);
    }
    // getResourceName yields the package:type/entry form, e.g. a message ending in id/previewView
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

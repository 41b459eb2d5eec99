/*
 * Binds the activity_camera_page layout, exposing as typed fields its TextureView preview, a
 * CircleProgressView, a ShapeTextView, two CustomImageViews, four LinearLayoutCompat groups, a
 * TextView and a plain View. inflate builds the tree from the layout and passes it to bind. bind
 * searches for all eleven children one after another and either returns an instance holding them
 * together with the ConstraintLayout root, or throws a NullPointerException naming the first child
 * not found. Fields are final and set once in the private constructor, so an instance only comes
 * from bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.CircleProgressView;

public final class ActivityCameraPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View luzhiTool;

  /**
   * The TextureView is exposed as is; this class attaches no surface listener or output to it.
   */
  @NonNull
  public final TextureView previewView;

  @NonNull
  public final LinearLayoutCompat shangguangLayout;

  @NonNull
  public final TextView tvshanguang;

  @NonNull
  public final LinearLayoutCompat xaingceLayout;

  @NonNull
  public final LinearLayoutCompat yinyueLayout;

  /**
   * Private, so every instance first passes the null checks in bind.
   */
  private ActivityCameraPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView cirPro, @NonNull LinearLayoutCompat fanzhuanLayout,
      @NonNull CustomImageView imFinish, @NonNull CustomImageView ivBm,
      @NonNull ShapeTextView luzhiBtn, @NonNull View luzhiTool, @NonNull TextureView previewView,
      @NonNull LinearLayoutCompat shangguangLayout, @NonNull TextView tvshanguang,
      @NonNull LinearLayoutCompat xaingceLayout, @NonNull LinearLayoutCompat yinyueLayout) {
    this.rootView = rootView;
    this.cirPro = cirPro;
    this.fanzhuanLayout = fanzhuanLayout;
    this.imFinish = imFinish;
    this.ivBm = ivBm;
    this.luzhiBtn = luzhiBtn;
    this.luzhiTool = luzhiTool;
    this.previewView = previewView;
    this.shangguangLayout = shangguangLayout;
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
  public static ActivityCameraPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; it is added by hand below only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so on break it names the missing child. With eleven
    // lookups in declaration order, a layout missing both ivBm and tvshanguang reports only ivBm.
    missingId: {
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

      id = R.id.imFinish;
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
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shangguangLayout;
      LinearLayoutCompat shangguangLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangguangLayout == null) {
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

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException instead of the missing-id error.
      return new ActivityCameraPageBinding((ConstraintLayout) rootView, cirPro, fanzhuanLayout,
          imFinish, ivBm, luzhiBtn, luzhiTool, previewView, shangguangLayout, tvshanguang,
          xaingceLayout, yinyueLayout);
    }
    // getResourceName yields the package:id/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_join layout so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind finds each
 * required child by id, fails on the first one that is absent, and passes the full set to the
 * private constructor. bind can also be called alone on a view inflated elsewhere. Each field is
 * set once, and getRoot returns the same ConstraintLayout every time.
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
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityJoinBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that class; getRoot
   * returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtIdNum;

  @NonNull
  public final ShapeConstraintLayout edtLayout;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityJoinBinding(@NonNull ConstraintLayout rootView, @NonNull CustomImageView closeBtn,
      @NonNull EditText edtCode, @NonNull EditText edtIdNum, @NonNull ShapeConstraintLayout edtLayout,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull TextView loginBtn,
      @NonNull TextView tvCount, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.edtCode = edtCode;
    this.edtIdNum = edtIdNum;
    this.edtLayout = edtLayout;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.loginBtn = loginBtn;
    this.tvCount = tvCount;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the actual
    // add stays under the attachToParent flag; parent must be non-null when that flag is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order written here, so with both edtCode and edtName absent the
    // error names edtCode.
    missingId: {
      id = R.id.closeBtn;
      CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtIdNum;
      EditText edtIdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtIdNum == null) {
        break missingId;
      }

      id = R.id.edtLayout;
      ShapeConstraintLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLayout == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityJoinBinding((ConstraintLayout) rootView, closeBtn, edtCode, edtIdNum,
          edtLayout, edtName, edtPhone, loginBtn, tvCount, tvGetCode);
    }
    // Turns the id of the first missing view into a name like "com.fenmerex.net:id/closeBtn" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven views of the activity_public_video layout, under a
 * LinearLayout root. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up each required view by id and calls the private constructor only when all of them are
 * found. Callers may also call bind directly on a root that is already inflated. The fields are
 * final, so a binding keeps pointing at the views it was built from, and a re-inflated tree needs
 * a new binding.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityPublicVideoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts it to LinearLayout, so
   * a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout addressLayout;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayoutCompat fenxiangFriend;

  @NonNull
  public final LinearLayoutCompat fenxiangwx;

  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final CustomImageView shipinfengmian;

  @NonNull
  public final TextView tvaddre;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvpengy;

  @NonNull
  public final TextView tvwx;

  /**
   * Private, so instances come only from bind, which passes every view already checked to be
   * non-null.
   */
  private ActivityPublicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout addressLayout, @NonNull EditText edtTitle,
      @NonNull LinearLayoutCompat fenxiangFriend, @NonNull LinearLayoutCompat fenxiangwx,
      @NonNull ShapeConstraintLayout infoLayout, @NonNull TextView loginBtn,
      @NonNull CustomImageView shipinfengmian, @NonNull TextView tvaddre, @NonNull TextView tvcount,
      @NonNull TextView tvpengy, @NonNull TextView tvwx) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.edtTitle = edtTitle;
    this.fenxiangFriend = fenxiangFriend;
    this.fenxiangwx = fenxiangwx;
    this.infoLayout = infoLayout;
    this.loginBtn = loginBtn;
    this.shipinfengmian = shipinfengmian;
    this.tvaddre = tvaddre;
    this.tvcount = tvcount;
    this.tvpengy = tvpengy;
    this.tvwx = tvwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params. Use the
    // three-argument form when the view will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so a given parent still supplies layout params for
    // the root. The view is then added by hand below, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every failed check jumps past this block with id still holding the lookup that just failed,
    // while success returns from inside and never reaches the throw. Lookups run in constructor
    // order, so if both edtTitle and tvwx are missing, only edtTitle is reported.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this id but of another class throws ClassCastException at this assignment, not the
      // missing-view error.
      ShapeConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.fenxiangFriend;
      LinearLayoutCompat fenxiangFriend = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangFriend == null) {
        break missingId;
      }

      id = R.id.fenxiangwx;
      LinearLayoutCompat fenxiangwx = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangwx == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ShapeConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.shipinfengmian;
      CustomImageView shipinfengmian = ViewBindings.findChildViewById(rootView, id);
      if (shipinfengmian == null) {
        break missingId;
      }

      id = R.id.tvaddre;
      TextView tvaddre = ViewBindings.findChildViewById(rootView, id);
      if (tvaddre == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvpengy;
      TextView tvpengy = ViewBindings.findChildViewById(rootView, id);
      if (tvpengy == null) {
        break missingId;
      }

      id = R.id.tvwx;
      TextView tvwx = ViewBindings.findChildViewById(rootView, id);
      if (tvwx == null) {
        break missingId;
      }

      return new ActivityPublicVideoBinding((LinearLayout) rootView, addressLayout, edtTitle,
          fenxiangFriend, fenxiangwx, infoLayout, loginBtn, shipinfengmian, tvaddre, tvcount,
          tvpengy, tvwx);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/edtTitle
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

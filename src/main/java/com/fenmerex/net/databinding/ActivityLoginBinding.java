/*
 * Binds the fourteen required views of the activity_login layout to public final fields. Either
 * inflate path creates the tree and defers to bind. bind resolves each id in a fixed order, stops
 * at the first missing view and reports its resource name, and otherwise fills the private
 * constructor. Several fields share a type, four of them CustomImageView and three
 * LinearLayoutCompat. The class in the layout for each of these ids must match the field's type,
 * or the lookup's assignment fails.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private while every child is public; getRoot is the only way out and keeps the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds a reference to the CheckBox, not its state, so reading agree always reflects
   * the current checked value in the UI.
   */
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final CustomImageView ivLogo;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginOneBtn;

  @NonNull
  public final CustomImageView qqLogin;

  /**
   * Declared as plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final LinearLayoutCompat thirdLayout1;

  @NonNull
  public final LinearLayoutCompat thirdLayout2;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvXiyi2;

  @NonNull
  public final TextView tvYinSi;

  @NonNull
  public final CustomImageView wxLogin;

  @NonNull
  public final LinearLayoutCompat xieyiLayout;

  /**
   * Fifteen parameters including the root, in the same order as the fields; bind is the only
   * caller.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agree,
      @NonNull CustomImageView closeBtn, @NonNull CustomImageView ivLogo,
      @NonNull TextView loginBtn, @NonNull TextView loginOneBtn, @NonNull CustomImageView qqLogin,
      @NonNull View statusPlaceView, @NonNull LinearLayoutCompat thirdLayout1,
      @NonNull LinearLayoutCompat thirdLayout2, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvXiyi2, @NonNull TextView tvYinSi, @NonNull CustomImageView wxLogin,
      @NonNull LinearLayoutCompat xieyiLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.closeBtn = closeBtn;
    this.ivLogo = ivLogo;
    this.loginBtn = loginBtn;
    this.loginOneBtn = loginOneBtn;
    this.qqLogin = qqLogin;
    this.statusPlaceView = statusPlaceView;
    this.thirdLayout1 = thirdLayout1;
    this.thirdLayout2 = thirdLayout2;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvXiyi2 = tvXiyi2;
    this.tvYinSi = tvYinSi;
    this.wxLogin = wxLogin;
    this.xieyiLayout = xieyiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root from parent, even
    // though attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that set the flag must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows this block, not the layout; with both tvYinSi and wxLogin absent, the
    // message names tvYinSi because it is checked first.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CustomImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginOneBtn;
      TextView loginOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOneBtn == null) {
        break missingId;
      }

      id = R.id.qqLogin;
      CustomImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.thirdLayout1;
      LinearLayoutCompat thirdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout1 == null) {
        break missingId;
      }

      id = R.id.thirdLayout2;
      LinearLayoutCompat thirdLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tvXiyi2;
      TextView tvXiyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXiyi2 == null) {
        break missingId;
      }

      id = R.id.tvYinSi;
      TextView tvYinSi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinSi == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      CustomImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.xieyiLayout;
      LinearLayoutCompat xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      // Only reached when all fourteen children are non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agree, closeBtn, ivLogo,
          loginBtn, loginOneBtn, qqLogin, statusPlaceView, thirdLayout1, thirdLayout2,
          tvCurrentPhone, tvXiyi2, tvYinSi, wxLogin, xieyiLayout);
    }
    // getResourceName yields "package:id/name", for example "com.fenmerex.net:id/agree" when the
    // check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

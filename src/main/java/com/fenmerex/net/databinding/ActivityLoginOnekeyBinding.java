/*
 * Binds the activity_login_onekey layout: inflate builds it from the resource and passes the root
 * to bind, and bind resolves ten child views by id, among them the agree CheckBox and two
 * LinearLayoutCompat containers. If all ten are found, they are stored with the root in final
 * fields. Otherwise bind throws, naming the first missing id, so a caller gets either every
 * reference or none.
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

public final class ActivityLoginOnekeyBinding implements ViewBinding {
  /**
   * Returned by getRoot and not otherwise reachable; it must be a ConstraintLayout for bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView otherLoginTips;

  @NonNull
  public final TextView switchAcount;

  @NonNull
  public final LinearLayoutCompat thirdLayout1;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvXiyi2;

  @NonNull
  public final TextView tvYinSi;

  @NonNull
  public final LinearLayoutCompat xieyiLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLoginOnekeyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agree,
      @NonNull CustomImageView closeBtn, @NonNull TextView loginBtn,
      @NonNull TextView otherLoginTips, @NonNull TextView switchAcount,
      @NonNull LinearLayoutCompat thirdLayout1, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvXiyi2, @NonNull TextView tvYinSi,
      @NonNull LinearLayoutCompat xieyiLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.closeBtn = closeBtn;
    this.loginBtn = loginBtn;
    this.otherLoginTips = otherLoginTips;
    this.switchAcount = switchAcount;
    this.thirdLayout1 = thirdLayout1;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvXiyi2 = tvXiyi2;
    this.tvYinSi = tvYinSi;
    this.xieyiLayout = xieyiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment; the root then carries no layout
    // params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_onekey, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOnekeyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null exits the block with id still set to that
    // view's id.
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

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.otherLoginTips;
      TextView otherLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTips == null) {
        break missingId;
      }

      id = R.id.switchAcount;
      TextView switchAcount = ViewBindings.findChildViewById(rootView, id);
      if (switchAcount == null) {
        break missingId;
      }

      id = R.id.thirdLayout1;
      // Both thirdLayout1 and xieyiLayout must be LinearLayoutCompat in the layout, or the typed
      // assignment throws ClassCastException.
      LinearLayoutCompat thirdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout1 == null) {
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

      id = R.id.xieyiLayout;
      LinearLayoutCompat xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityLoginOnekeyBinding((ConstraintLayout) rootView, agree, closeBtn, loginBtn,
          otherLoginTips, switchAcount, thirdLayout1, tvCurrentPhone, tvXiyi2, tvYinSi,
          xieyiLayout);
    }
    // For example, if only tvCurrentPhone is missing, getResourceName yields its full name in
    // package:id/tvCurrentPhone form, and that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

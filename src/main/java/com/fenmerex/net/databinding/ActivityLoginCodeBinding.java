/*
 * Gives typed access to the activity_login_code layout: twenty-one child views plus a
 * LayoutTitleBinding for the view with id title. inflate creates the tree and passes its root to
 * bind. bind walks the ids in a fixed order, wraps the title view through LayoutTitleBinding.bind
 * as soon as it is found, and throws on the first absent view. Only a full set reaches the private
 * constructor. The instance does not change after construction, and getRoot hands back the root
 * passed to bind.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot returns it with the ConstraintLayout type that bind
   * casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CustomImageView ivLoginOne;

  @NonNull
  public final CustomImageView ivLoginType;

  /**
   * line1 and line2 are plain View, so the lookup accepts any view class carrying those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final CustomImageView qqLogin;

  @NonNull
  public final LinearLayoutCompat thirdLayout1;

  @NonNull
  public final LinearLayoutCompat thirdLayout2;

  /**
   * Holds a LayoutTitleBinding built from the view found under R.id.title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * tvGetCode and tvResetPwd use ShapeTextView while the other text fields are plain TextView, and
   * the layout must declare that class for these ids or the assignment in bind throws.
   */
  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final ShapeTextView tvResetPwd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvXiyi2;

  @NonNull
  public final TextView tvYinSi;

  @NonNull
  public final CustomImageView wxLogin;

  @NonNull
  public final LinearLayoutCompat xieyiLayout;

  /**
   * Twenty-three parameters in field order; the binding for title arrives already built.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agree,
      @NonNull ConstraintLayout codeLayout, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull CustomImageView ivLoginOne, @NonNull CustomImageView ivLoginType, @NonNull View line1,
      @NonNull View line2, @NonNull TextView loginBtn, @NonNull ConstraintLayout phoneLayout,
      @NonNull CustomImageView qqLogin, @NonNull LinearLayoutCompat thirdLayout1,
      @NonNull LinearLayoutCompat thirdLayout2, @NonNull LayoutTitleBinding title,
      @NonNull ShapeTextView tvGetCode, @NonNull ShapeTextView tvResetPwd, @NonNull TextView tvTips,
      @NonNull TextView tvToken, @NonNull TextView tvXiyi2, @NonNull TextView tvYinSi,
      @NonNull CustomImageView wxLogin, @NonNull LinearLayoutCompat xieyiLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.codeLayout = codeLayout;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivLoginOne = ivLoginOne;
    this.ivLoginType = ivLoginType;
    this.line1 = line1;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.phoneLayout = phoneLayout;
    this.qqLogin = qqLogin;
    this.thirdLayout1 = thirdLayout1;
    this.thirdLayout2 = thirdLayout2;
    this.title = title;
    this.tvGetCode = tvGetCode;
    this.tvResetPwd = tvResetPwd;
    this.tvTips = tvTips;
    this.tvToken = tvToken;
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
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; with true it would return
    // parent, and bind would search from parent instead.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      // parent must be non-null here; because the add happens before bind, a bind failure leaves
      // root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in this block's order, agree first and xieyiLayout last, and the first failure
    // decides the message.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivLoginOne;
      CustomImageView ivLoginOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOne == null) {
        break missingId;
      }

      id = R.id.ivLoginType;
      CustomImageView ivLoginType = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.qqLogin;
      CustomImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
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

      // Looked up as a plain View because it is handed to LayoutTitleBinding.bind, which produces
      // the typed binding that is stored in the field.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before tvGetCode is checked, so the nested binding is built even when a later
      // lookup fails and the whole result is discarded.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // id is overwritten again from here on, so a later missing view reports its own id, not
      // title.
      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvResetPwd;
      ShapeTextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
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

      // All twenty-two lookups succeeded; the cast of rootView to ConstraintLayout still throws if
      // the layout's top element is another class.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, agree, codeLayout, edtCode,
          edtPhone, ivLoginOne, ivLoginType, line1, line2, loginBtn, phoneLayout, qqLogin,
          thirdLayout1, thirdLayout2, binding_title, tvGetCode, tvResetPwd, tvTips, tvToken,
          tvXiyi2, tvYinSi, wxLogin, xieyiLayout);
    }
    // The message carries the resource name, for example "com.fenmerex.net:id/tvToken" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup above ends here, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

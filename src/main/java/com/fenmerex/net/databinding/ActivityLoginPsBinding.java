/*
 * Binds the activity_login_ps layout, the largest here with twenty child views: four EditText
 * fields, four plain View lines, four ConstraintLayout groups, a ShapeTextView, a CheckBox, a
 * CustomImageView and five TextViews. inflate creates the view tree from the resource and passes
 * its root to bind; bind can also be called on an existing tree. bind resolves each view by id in
 * a fixed order. It either builds an instance holding all of them or throws, naming the first id
 * it could not find. Fields are final and public, so callers read the views directly and cannot
 * replace them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityLoginPsBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPs;

  @NonNull
  public final EditText edtPs2;

  /**
   * Typed as plain View, so any view class with id line1 satisfies the lookup; the four line
   * fields have no narrower type to check.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout psLayout;

  @NonNull
  public final ConstraintLayout psLayout2;

  /**
   * Declared as ShapeTextView, so the layout must use that class for tvGetCode or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvXiyi2;

  @NonNull
  public final TextView tvYinSi;

  /**
   * Argument order must match the call in bind; several parameters share a type, so swapping two
   * EditText or ConstraintLayout arguments would still compile but would bind the wrong views.
   */
  private ActivityLoginPsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agree,
      @NonNull CustomImageView closeBtn, @NonNull ConstraintLayout codeLayout,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull EditText edtPs,
      @NonNull EditText edtPs2, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull TextView loginBtn, @NonNull ConstraintLayout phoneLayout,
      @NonNull ConstraintLayout psLayout, @NonNull ConstraintLayout psLayout2,
      @NonNull ShapeTextView tvGetCode, @NonNull TextView tvTips, @NonNull TextView tvTitleName,
      @NonNull TextView tvXiyi2, @NonNull TextView tvYinSi) {
    this.rootView = rootView;
    this.agree = agree;
    this.closeBtn = closeBtn;
    this.codeLayout = codeLayout;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.edtPs = edtPs;
    this.edtPs2 = edtPs2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.loginBtn = loginBtn;
    this.phoneLayout = phoneLayout;
    this.psLayout = psLayout;
    this.psLayout2 = psLayout2;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
    this.tvTitleName = tvTitleName;
    this.tvXiyi2 = tvXiyi2;
    this.tvYinSi = tvYinSi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params, while inflate
    // still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_login_ps, parent, false);
    // Requires a non-null parent when true; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and then breaks out on null, so code after the block always sees
    // the id of the view that failed.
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

      // codeLayout, phoneLayout, psLayout and psLayout2 must all be ConstraintLayout instances
      // under the root.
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

      id = R.id.edtPs;
      EditText edtPs = ViewBindings.findChildViewById(rootView, id);
      if (edtPs == null) {
        break missingId;
      }

      id = R.id.edtPs2;
      EditText edtPs2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPs2 == null) {
        break missingId;
      }

      // line1 through line4 are resolved like the others; since they are plain View, they can fail
      // only by being absent.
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.psLayout;
      ConstraintLayout psLayout = ViewBindings.findChildViewById(rootView, id);
      if (psLayout == null) {
        break missingId;
      }

      id = R.id.psLayout2;
      ConstraintLayout psLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (psLayout2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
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

      // Reached only once all twenty views are found; the root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityLoginPsBinding((ConstraintLayout) rootView, agree, closeBtn, codeLayout,
          edtCode, edtPhone, edtPs, edtPs2, line1, line2, line3, line4, loginBtn, phoneLayout,
          psLayout, psLayout2, tvGetCode, tvTips, tvTitleName, tvXiyi2, tvYinSi);
    }
    // With both edtPs and line2 missing, the message names edtPs, because it is looked up earlier
    // in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to twenty views of the activity_register_ps layout, under a
 * ConstraintLayout root. They include a CheckBox, four EditTexts, four plain View fields and four
 * nested ConstraintLayouts. inflate loads the layout and hands its root to bind. bind looks up
 * each view by id in constructor order and stops at the first absent one with a
 * NullPointerException naming its resource. The binding only exposes the widgets: reading input,
 * checking the box's state or reacting to clicks is left to the caller.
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

public final class ActivityRegisterPsBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts it to ConstraintLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the widget is exposed; callers read or set its checked state themselves.
   */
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
   * line1 to line4 are typed as plain View, so a view of any class with these ids passes the
   * lookup.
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

  /**
   * Like codeLayout, psLayout and psLayout2, this id must belong to a ConstraintLayout. A nested
   * layout of another class under the id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout psLayout;

  @NonNull
  public final ConstraintLayout psLayout2;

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
   * The parameter order must match the constructor call in bind, which passes the root and then
   * the twenty views in lookup order.
   */
  private ActivityRegisterPsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agree, @NonNull CustomImageView closeBtn,
      @NonNull ConstraintLayout codeLayout, @NonNull EditText edtCode,
      @NonNull EditText edtPhone, @NonNull EditText edtPs, @NonNull EditText edtPs2,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView loginBtn, @NonNull ConstraintLayout phoneLayout,
      @NonNull ConstraintLayout psLayout, @NonNull ConstraintLayout psLayout2,
      @NonNull ShapeTextView tvGetCode, @NonNull TextView tvTips,
      @NonNull TextView tvTitleName, @NonNull TextView tvXiyi2, @NonNull TextView tvYinSi) {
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
  public static ActivityRegisterPsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout params. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed check leaves id on the view that was not found and breaks to the throw below. A
    // successful run returns from inside the block and never gets there.
    missingId: {
      id = R.id.agree;
      // Searches only below the root, child subtrees in index order. If the same id appears twice,
      // the first match in that order is bound.
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      // The four line views are looked up one by one, so a layout missing line2 and line4 reports
      // only line2.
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

      // Reached only once all twenty lookups returned non-null. The cast then requires the root
      // itself to be a ConstraintLayout.
      return new ActivityRegisterPsBinding((ConstraintLayout) rootView, agree, closeBtn,
          codeLayout, edtCode, edtPhone, edtPs, edtPs2, line1, line2, line3, line4, loginBtn,
          phoneLayout, psLayout, psLayout2, tvGetCode, tvTips, tvTitleName, tvXiyi2, tvYinSi);
    }
    // For example, a layout lacking tvTips but having every view before it yields a message ending
    // in id/tvTips, and tvTitleName, tvXiyi2 and tvYinSi are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
